/*
 * Checks that AdLauncher.launch passes the context, sid, ecpm and path unchanged to the module's
 * Tuia ad service, read back from StandInTuiaAdService's record of launches.
 */
package com.xm.ark.adcore.utils.common;

import static org.junit.Assert.*;

import android.content.Context;

import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.stub.StandInTuiaAdService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AdLauncherTest {
    @Test
    public void launchReachesTheModuleTuiaService() {
        Context app = RuntimeEnvironment.getApplication();
        SceneAdPath path = new SceneAdPath("entrance", "source");
        // LAUNCHES is static and keeps earlier entries, so the new launch is found at the list's
        // size before the call.
        int before = StandInTuiaAdService.LAUNCHES.size();
        AdLauncher.launch(app, "sid", 7, path);
        StandInTuiaAdService.Launch launch = StandInTuiaAdService.LAUNCHES.get(before);
        assertSame(app, launch.context);
        assertEquals("sid", launch.sid);
        assertEquals(7, launch.ecpm);
        assertSame(path, launch.adPath);
    }
}
