package com.xm.ark.base.logout;

/**
 * Style of the logout dialog: the default one, or clearing the local info when there is no login module.
 */
public enum LogoutUiStyle {
    Default,
    InfoClear
}
