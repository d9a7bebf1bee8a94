/*
 * Callbacks a full-screen ad reports, from loading and errors through opening, clicks and closing.
 */
package co.dorlerio.ads.backfill_test;

public interface InterstitialAdListener {
    void onAdError(int errorCode);

    void onAdLoading();

    void onAdLoaded();

    void onAdOpened();

    void onAdClicked();

    void onAdClosed();
}
