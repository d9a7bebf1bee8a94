package co.dorlerio.enhance;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;

import co.dorlerio.ads.backfill_test.RewardedAd;
import co.dorlerio.ads.backfill_test.RewardedAdListener;

/**
 * Stand-in for the ad service's connector component: its rewarded ad is the project's own test
 * RewardedAd, loaded when the connector is created and again after each close.
 */
public class EnhanceConnector implements Component, RewardedAdListener {
    private final Form form;
    private final RewardedAd rewardedAd;

    public EnhanceConnector(ComponentContainer container) {
        form = container.$form();
        rewardedAd = new RewardedAd(form);
        rewardedAd.setAdListener(this);
        rewardedAd.loadAd();
    }

    @Override
    public Form $form() {
        return form;
    }

    /** Shows the loaded ad; with none loaded, fires RewardDeclined. */
    public void ShowRewardedAd() {
        if (rewardedAd.isLoaded()) {
            rewardedAd.showAd(form);
        } else {
            EventDispatcher.dispatchEvent(this, "RewardDeclined");
        }
    }

    @Override
    public void onRewarded() {
        EventDispatcher.dispatchEvent(this, "RewardGranted", 1, "reward");
    }

    @Override
    public void onAdClosed() {
        rewardedAd.loadAd();
    }

    @Override
    public void onAdError(int errorCode) {
    }

    @Override
    public void onAdLoading() {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }
}
