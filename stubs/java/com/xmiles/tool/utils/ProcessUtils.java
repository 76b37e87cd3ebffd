// Stand-in for the xmiles tool library's ProcessUtils: the name of the process this code runs in.
package com.xmiles.tool.utils;

import android.app.Application;
import android.os.Build;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class ProcessUtils {

    private ProcessUtils() {
    }

    /** The current process name (in the main process, the package name); null if it cannot be read. */
    public static String getCurrentProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        // Older systems: the kernel's command line of this process, up to the first NUL
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buf = new byte[256];
            int n = in.read(buf);
            int len = 0;
            while (len < n && buf[len] != 0) {
                len++;
            }
            return len > 0 ? new String(buf, 0, len, StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }
}
