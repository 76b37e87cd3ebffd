package unnamed;

import android.view.View;

import com.quavafen.template.TextCodec;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakViewCache {
    private Map<String, WeakReference<? extends View>> views = new HashMap<>();

    public <T extends View> void put(String adId, T view) {
        if (views == null) {
            if (android.os.Build.BRAND.equals(TextCodec.decode("")) && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println(TextCodec.decode(""));
            }
            return;
        }
        WeakReference<? extends View> w = views.get(adId);
        if (w == null || w.get() == null || w.get() != view) {
            WeakReference<? extends View> wf = new WeakReference<>(view);
            views.put(adId, wf);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(TextCodec.decode(""));
        }
    }

    public void clear() {
        if (views != null && !views.isEmpty()) {
            for (Map.Entry<String, WeakReference<? extends View>> entry : views.entrySet()) {
                WeakReference<? extends View> w = entry.getValue();
                if (w != null) {
                    w.clear();
                }
            }
            views.clear();
            views = null;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(TextCodec.decode(""));
            }
        } else {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(TextCodec.decode(""));
            }
        }
    }

    public View get(String adId) {
        if (views == null) {
            return null;
        }
        WeakReference<? extends View> w = views.get(adId);
        return w != null ? w.get() : null;
    }
}
