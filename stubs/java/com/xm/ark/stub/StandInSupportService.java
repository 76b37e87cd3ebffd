/*
 * Stand-in for the support module's dialog service. It shows no dialog; it records each request
 * as {dialog, content, scene path} so that callers can be checked.
 */
package com.xm.ark.stub;

import com.xm.ark.base.beans.GeneralWinningDialogBean;
import com.xm.ark.base.beans.sign.SignInDialogBean;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.services.ISupportService;

import java.util.ArrayList;
import java.util.List;

public class StandInSupportService implements ISupportService {
    public final List<Object[]> shown = new ArrayList<>();

    @Override
    public void showGeneralWinningDialog(GeneralWinningDialogBean dialogBean, SceneAdPath sceneAdPath) {
        shown.add(new Object[]{"winning", dialogBean, sceneAdPath});
    }

    @Override
    public void showGeneralWinningDialog(String clickBtnText, SceneAdPath sceneAdPath) {
        shown.add(new Object[]{"winning", clickBtnText, sceneAdPath});
    }

    @Override
    public void showGeneralWinningDialog2(GeneralWinningDialogBean dialogBean, SceneAdPath sceneAdPath) {
        shown.add(new Object[]{"winning2", dialogBean, sceneAdPath});
    }

    @Override
    public void showSignInDialog(SignInDialogBean signInDialogBean, SceneAdPath sceneAdPath) {
        shown.add(new Object[]{"signIn", signInDialogBean, sceneAdPath});
    }
}
