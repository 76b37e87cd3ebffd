// Stand-in for the vendor OAID (MSA device-id) service: no such service exists on this
// device, so every request reports "not supported" with no ids.
package com.xm.ark.stub;

import android.content.Context;

public class OaidProvider {

    public interface Listener {
        void onResult(boolean supported, String oaid, String vaid, String aaid);
    }

    public static void request(Context context, Listener listener) {
        if (listener != null) {
            listener.onResult(false, null, null, null);
        }
    }
}
