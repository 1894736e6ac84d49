/*
 * Holds process-wide state: the application instance, a prefetch preference, a foreground flag,
 * one lazily built Volley queue and an interstitial ad. onCreate must run first, because
 * isNetworkAvailable, getRequestQueue and the ad setup all reach the app through the static
 * instance field. At start it calls LiveFeedDatabase.clearMessages, configures the image loader
 * and begins loading the interstitial.
 */
package ellara.com.englishdp;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.c1ctech.imageloadercache.ImageLoader;
import com.c1ctech.imageloadercache.ImageSpec;
import com.c1ctech.imageloadercache.imageprocessor.DefaultImageProcessor;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.padmavati.vajatumho.R;

import ellara.com.englishdp.LiveFeed.LiveFeedDatabase;

public class AppApplication extends Application {
    /**
     * Set in onCreate; the static helpers below read it, so they need onCreate to have run first.
     */
    public static AppApplication instance;
    /**
     * Read once at start from the default shared preferences under the key "prefetch", with true
     * when the key is unset.
     */
    public static boolean prefetchEnabled;

    public static void markPaused() {
        inForeground = false;
    }

    public static void markResumed() {
        inForeground = true;
    }

    /**
     * Written only by markPaused and markResumed, which the activities call from onPause and
     * onResume.
     */
    private static boolean inForeground;

    /**
     * Returns true only when there is an active network that also reports itself connected; with
     * no active network the result is false.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) AppApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static String shareText = "\n" + "\n" + "वजह तुम हो - https://goo.gl/example";

    private InterstitialAd interstitialAd;

    private static RequestQueue requestQueue;

    /** The one Volley queue that the feed and category loads share, started on first use. */
    public static synchronized RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(instance);
        }
        return requestQueue;
    }

    final void loadInterstitialAd() {
        if (interstitialAd == null) {
            interstitialAd = createInterstitialAd();
        }
        // skip while an ad is loading or already loaded
        if (interstitialAd.isLoading() || interstitialAd.isLoaded()) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    private InterstitialAd createInterstitialAd() {
        interstitialAd = new InterstitialAd(AppApplication.instance);
        interstitialAd.setAdUnitId(AppApplication.instance.getResources().getString(R.string.full_page_ads));
        interstitialAd.setAdListener(new AppInterstitialListener(this));
        return interstitialAd;
    }

    /**
     * Shows the ad only if it has finished loading; otherwise it starts a load so that a later
     * call can show it. Exceptions from the ad library are printed, not thrown.
     */
    public void showInterstitialAd() {
        try {
            if (interstitialAd != null
                    && interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                loadInterstitialAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
    }

    @Override
    public void onCreate() {
        super.onCreate();

        prefetchEnabled = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(
                "prefetch", true);

        // Assigned before createInterstitialAd below, which builds the ad and reads its unit id
        // through instance.
        instance=this;
        LiveFeedDatabase.clearMessages();

        // The image loader runs three worker threads, with caching on and logging off.
        ImageLoader.init(this)
                .setImageProcessor(new DefaultImageProcessor())
                .setCacheEnabled(true)
                .setThreadCount(3)
                .setLogEnabled(false);

        ImageSpec imageSpec = ImageLoader.getImageSpec("ImageSpec");
        imageSpec.setSize(R.dimen.imageWidth, R.dimen.image_height);
        imageSpec.apply();

        interstitialAd = createInterstitialAd();
        loadInterstitialAd();

        registerLifecycleCallbacks();
    }
}
