package com.xm.ark.base.beans.sign;

/**
 * 签到弹窗数据，交给支持服务展示
 */
public class SignInDialogBean {
}
