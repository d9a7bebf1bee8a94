/*
 * Simulates a rewarded ad with the same state flow as the interstitial. loadAd goes from IDLE
 * through AD_LOADING to AD_LOADED after a one-second delay on the main thread. showAd in AD_LOADED
 * switches to AD_SHOWING, reports onAdOpened and opens FullscreenAd in rewarded mode. Closing that
 * screen reports onRewarded and then onAdClosed, and taps report onAdClicked; destroy clears the
 * listener and removes pending callbacks.
 */
package co.dorlerio.ads.backfill_test;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import co.dorlerio.ads.backfill_test.activity.FullscreenAd;

public class RewardedAd {
    private boolean m_isConfigured;
    private AdState adState = AdState.IDLE;

    private Context context;
    private Handler handler;

    private RewardedAdListener adListener;

    public RewardedAd(Context context) {
        this.context = context;

        m_isConfigured = true;
    }

    public void setAdListener(RewardedAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        // No listener means no state change and no timer, so a later showAd does nothing.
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
                // If destroy ran during the delay, the state stays AD_LOADING and the ad never
                // becomes showable.
                if(adListener != null){
                    adState = AdState.AD_LOADED;
                    adListener.onAdLoaded();
                }
            }
        }, 1000);

    }

    public void showAd(Activity activity) {
        // After a show the state stays AD_SHOWING, and isLoaded returns false until the next
        // loadAd completes.
        if (adState == AdState.AD_LOADED) {
            adState = AdState.AD_SHOWING;

            adListener.onAdOpened();

            // The callbacks read the adListener field when they fire, so they follow any listener
            // set later, and report nothing once destroy has cleared it.
            FullscreenAd.showRewardedAd(activity, new FullscreenAd.Listener() {
                @Override
                public void onComplete() {
                    if (adListener != null) adListener.onAdClosed();
                }

                @Override
                public void onClicked() {
                    if (adListener != null) adListener.onAdClicked();
                }

                // FullscreenAd sends this on every close, by close button or back key, just before
                // onComplete, so the reward arrives before onAdClosed.
                @Override
                public void onRewarded() {
                    if (adListener != null) adListener.onRewarded();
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
