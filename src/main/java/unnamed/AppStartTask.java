/*
 * At each app start, runs AdPrefs' daily reset check and then saves the launch time, in that
 * order.
 */
package unnamed;

import android.content.Context;

import com.xm.ark.adcore.utils.adprefs.AdPrefs;

/**
 * 应用启动时：跨天重置每日标志并记录启动时间
 */
public class AppStartTask {

    public void run(Context context) {
        AdPrefs.checkDailyReset(context);
        AdPrefs.saveLaunchTime(context);
    }
}
