package com.xm.ark.base.beans;

/**
 * 通用中奖弹窗数据，交给支持服务展示
 */
public class GeneralWinningDialogBean {
}
