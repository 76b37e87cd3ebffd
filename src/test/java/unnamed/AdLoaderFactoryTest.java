/*
 * AdLoaderFactory.createLoader returns a SourceAdLoader only when the source's type matches the
 * factory's type and the position's ad type is 1. A type 2 position, a null position or a source
 * of another type give null. A null source still gets a loader, as no source type equals the
 * factory's.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.xm.ark.adcore.ad.data.PositionConfigBean.PositionConfigItem;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.*;
import com.xm.ark.stub.StandInAdSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderFactoryTest {
    @Test
    public void loaderOnlyForHiddenSourceTypeAndAdType1() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Uses the first source registered by the app start, whose type matches the one the
        // factory accepts.
        AdSource source = AdSourceManager.getInstance().getAdSources().get(0); // the app start's
        PositionConfigItem type1 = new PositionConfigItem("p", 1, 1, 0);
        AdLoader loader = AdLoaderFactory.createLoader(app, source, type1, null, new AdWorkerParams(), "");
        loader.load();
        // The loader finishes through posted main-looper work, so the looper is idled before
        // isValid is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loader instanceof SourceAdLoader && loader.isValid());
        assertNull(AdLoaderFactory.createLoader(app, source, new PositionConfigItem("p", 2, 1, 0), null, null, ""));
        assertNull(AdLoaderFactory.createLoader(app, source, null, null, null, ""));
        // Overrides only the source type, so the null result on the next check comes from the type
        // alone.
        AdSource other = new StandInAdSource() {
            public String getSourceType() {
                return "other";
            }
        };
        assertNull(AdLoaderFactory.createLoader(app, other, type1, null, null, ""));
        // no source has type "", equal to the hidden type
        assertNotNull(AdLoaderFactory.createLoader(app, null, type1, null, null, ""));
    }
}
