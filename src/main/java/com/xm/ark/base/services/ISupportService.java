/*
 * Dialog entry points of the support module. Every call carries the SceneAdPath that led to the
 * dialog.
 */
package com.xm.ark.base.services;

import com.xm.ark.base.beans.GeneralWinningDialogBean;
import com.xm.ark.base.beans.sign.SignInDialogBean;
import com.xm.ark.base.common.ad.SceneAdPath;

/**
 * 支持模块为宿主展示的各类弹窗
 */
public interface ISupportService {
    void showGeneralWinningDialog(GeneralWinningDialogBean dialogBean, SceneAdPath sceneAdPath);

    /**
     * Overload that takes only the button text instead of a full dialog bean.
     */
    void showGeneralWinningDialog(String clickBtnText, SceneAdPath sceneAdPath);

    void showGeneralWinningDialog2(GeneralWinningDialogBean dialogBean, SceneAdPath sceneAdPath);

    void showSignInDialog(SignInDialogBean signInDialogBean, SceneAdPath sceneAdPath);
}
