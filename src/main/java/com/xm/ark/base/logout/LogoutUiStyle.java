/*
 * Chooses between the default logout dialog and clearing locally stored information.
 */
package com.xm.ark.base.logout;

/**
 * 注销弹窗样式：默认样式，或没有登录模块时清除本地信息
 */
public enum LogoutUiStyle {
    Default,
    InfoClear
}
