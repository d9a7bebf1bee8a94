/*
 * Callbacks a banner ad reports as it loads, becomes visible and is clicked.
 */
package co.dorlerio.ads.backfill_test;

public interface BannerAdListener {
    void onAdLoading();

    void onAdLoaded();

    void onAdImpression();

    void onAdClicked();
}
