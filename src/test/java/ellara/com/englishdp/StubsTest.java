package ellara.com.englishdp;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.LruCache;

import com.c1ctech.imageloadercache.ImageLoader;
import com.google.android.gms.ads.InterstitialAd;
import com.theartofdev.fastimageloader.target.TargetImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import stubserver.ReplacementServer;

/** The image loader and interstitial stand-ins as AppApplication sets them up. */
@RunWith(RobolectricTestRunner.class)
public class StubsTest {
    private static final String IMAGES = "https://content.example:8443/images/";

    /** A url served from the cache wins over the older url's download arriving after it. */
    @Test
    public void targetImageViewDropsOlderDownload() {
        ReplacementServer.start();
        TargetImageView view = new TargetImageView(AppApplication.instance, null);
        LruCache<String, Bitmap> cache = ImageLoader.getCache();
        view.a(IMAGES + "blue.png", "ImageSpec");
        assertTrue(TestUtil.waitFor(() -> view.getDrawable() instanceof BitmapDrawable));
        view.a(IMAGES + "red.png", "ImageSpec");
        view.a(IMAGES + "blue.png", "ImageSpec");
        assertTrue(TestUtil.waitFor(() -> cache.get(IMAGES + "red.png") != null));
        assertSame(cache.get(IMAGES + "blue.png"), ((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    /** Showing the loaded interstitial closes it, and AppInterstitialListener starts the next load. */
    @Test
    public void shownInterstitialReloads() throws Exception {
        Field field = AppApplication.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        InterstitialAd ad = (InterstitialAd) field.get(AppApplication.instance);
        assertTrue(TestUtil.waitFor(ad::a));
        AppApplication.instance.showInterstitialAd();
        assertTrue(ad.b());
        assertTrue(TestUtil.waitFor(ad::a));
    }
}
