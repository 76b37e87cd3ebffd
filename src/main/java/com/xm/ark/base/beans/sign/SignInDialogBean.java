package com.xm.ark.base.beans.sign;

/**
 * Data of the sign-in dialog, handed to the support service.
 */
public class SignInDialogBean {
}
