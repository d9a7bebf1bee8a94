/*
 * Simulates an interstitial ad. loadAd moves the state from IDLE to AD_LOADING and then, one
 * second later on the main thread, to AD_LOADED and reports onAdLoaded. showAd acts only in
 * AD_LOADED: it switches to AD_SHOWING, reports onAdOpened and opens FullscreenAd, whose close and
 * click events come back as onAdClosed and onAdClicked. A listener must be set before loadAd, and
 * destroy clears it and cancels the pending load.
 */
package co.dorlerio.ads.backfill_test;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import co.dorlerio.ads.backfill_test.activity.FullscreenAd;

public class InterstitialAd {
    private boolean m_isConfigured;
    private AdState adState = AdState.IDLE;

    private Context context;
    private Handler handler;

    private InterstitialAdListener adListener;

    public InterstitialAd(Context context) {
        this.context = context;

        m_isConfigured = true;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        // With no listener, loadAd returns before touching the state, so isLoaded stays false.
        if (adListener == null) {
            return;
        }

        if (!m_isConfigured) {
            if(adListener != null) adListener.onAdError(2);
            return;
        }

        adState = AdState.AD_LOADING;

        adListener.onAdLoading();

        if(handler == null) handler = new Handler(Looper.getMainLooper());

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skipped after destroy, so the state then stays AD_LOADING and isLoaded stays
                // false.
                if(adListener != null){
                    adState = AdState.AD_LOADED;
                    adListener.onAdLoaded();
                }
            }
        }, 1000);
    }

    public void showAd(Activity activity) {
        // Calls in any other state do nothing. After a show the state stays AD_SHOWING, so loadAd
        // must run again before the next show.
        if (adState == AdState.AD_LOADED) {
            adState = AdState.AD_SHOWING;

            adListener.onAdOpened();

            // The callbacks below use the field, not a captured copy, so they see whatever
            // listener is set when they fire, and none after destroy has cleared it.
            FullscreenAd.showInterstitialAd(activity, new FullscreenAd.Listener() {
                @Override
                public void onComplete() {
                    if (adListener != null) adListener.onAdClosed();
                }

                @Override
                public void onClicked() {
                    if (adListener != null) adListener.onAdClicked();
                }

                // FullscreenAd calls onRewarded on every close, and interstitials ignore it.
                @Override
                public void onRewarded() {
                }
            });
        }
    }

    public boolean isLoaded() {
        return adState == AdState.AD_LOADED;
    }

    private void throwException(String errMessage){
        try {
            throw new Exception(errMessage);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void destroy(){
        try {
            adListener = null;
            if(handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
