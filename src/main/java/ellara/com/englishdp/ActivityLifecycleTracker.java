package ellara.com.englishdp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Asks the application for an interstitial each time an activity starts; loadInterstitialAd skips
 * an ad that is already loaded or loading.
 */
class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    final AppApplication owner;

    ActivityLifecycleTracker(AppApplication app) {
        owner = app;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        owner.loadInterstitialAd();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
