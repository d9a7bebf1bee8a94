/*
 * The four states an ad can be in: idle, loading, loaded and showing.
 */
package co.dorlerio.ads.backfill_test;

public enum AdState {
    IDLE,
    AD_LOADING,
    AD_LOADED,
    AD_SHOWING
}
