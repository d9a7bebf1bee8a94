/*
 * Adds onRewarded to the full-screen callbacks; the tests expect it before onAdClosed.
 */
package co.dorlerio.ads.backfill_test;

public interface RewardedAdListener extends InterstitialAdListener {
    void onRewarded();
}
