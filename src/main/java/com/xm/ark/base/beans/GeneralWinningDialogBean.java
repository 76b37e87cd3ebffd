package com.xm.ark.base.beans;

/**
 * Data of the general winning dialog, handed to the support service.
 */
public class GeneralWinningDialogBean {
}
