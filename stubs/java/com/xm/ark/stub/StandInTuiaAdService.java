/*
 * Stand-in for the Tuia ad service module (it would open the Tuia ad page); it records each launch.
 */
package com.xm.ark.stub;

import android.content.Context;

import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.services.ITuiaAdService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInTuiaAdService implements ITuiaAdService {

    /** Every launch so far, oldest first. */
    public static final List<Launch> LAUNCHES = new CopyOnWriteArrayList<>();

    @Override
    public void launchTuia(Context context, String sid, int ecpm, SceneAdPath adPath) {
        LAUNCHES.add(new Launch(context, sid, ecpm, adPath));
    }

    public static final class Launch {
        public final Context context;
        public final String sid;
        public final int ecpm;
        public final SceneAdPath adPath;

        Launch(Context context, String sid, int ecpm, SceneAdPath adPath) {
            this.context = context;
            this.sid = sid;
            this.ecpm = ecpm;
            this.adPath = adPath;
        }
    }
}
