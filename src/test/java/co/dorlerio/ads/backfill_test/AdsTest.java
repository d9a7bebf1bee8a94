/*
 * Tests the test ads under Robolectric: each ad reports loading at once and loaded after one
 * second of main-looper time, full-screen ads start a FullscreenAd activity that the tests build
 * and drive, and destroying an ad silences its later callbacks. One Events object records every
 * callback by name, so each test checks the whole order at once.
 */
package co.dorlerio.ads.backfill_test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import co.dorlerio.ads.backfill_test.activity.FullscreenAd;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /** Records every callback by name, in order. */
    static class Events implements BannerAdListener, RewardedAdListener {
        final List<String> names = new ArrayList<>();
        public void onAdError(int errorCode) { names.add("error" + errorCode); }
        public void onAdLoading() { names.add("loading"); }
        public void onAdLoaded() { names.add("loaded"); }
        public void onAdImpression() { names.add("impression"); }
        public void onAdOpened() { names.add("opened"); }
        public void onAdClicked() { names.add("clicked"); }
        public void onAdClosed() { names.add("closed"); }
        public void onRewarded() { names.add("rewarded"); }
    }

    /**
     * A fresh host activity per test; the ads start their full-screen activity from it.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Events events = new Events();

    private static void oneSecond() {
        // Runs the main-looper tasks due within the next second, enough for a load to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private FullscreenAd shown(String adType) {
        // Builds the activity the host last asked to start; getNextStartedActivity also removes
        // that intent from the queue.
        FullscreenAd ad = Robolectric.buildActivity(FullscreenAd.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The ad-type label tells an interstitial screen from a rewarded one.
        assertEquals(adType, ((TextView) ad.findViewById(R.id.enhBackfillTestAdTypeTF)).getText().toString());
        return ad;
    }

    @Test
    public void bannerLoadsAfterOneSecondAndReportsClicks() {
        BannerAd banner = new BannerAd(activity);
        banner.setAdListener(events);
        banner.loadAd();
        // loading arrives at once; loaded needs the looper to advance.
        assertEquals(List.of("loading"), events.names);
        oneSecond();
        assertTrue(banner.isLoaded());
        // The banner's first child is the view that takes the click.
        banner.getChildAt(0).performClick();
        assertEquals(List.of("loading", "loaded", "clicked"), events.names);

        BannerAd destroyed = new BannerAd(activity);
        destroyed.setAdListener(events);
        destroyed.loadAd();
        // Destroyed before the second passes, the banner never becomes loaded.
        destroyed.destroy();
        oneSecond();
        assertFalse(destroyed.isLoaded());
    }

    @Test
    public void adSizeByNameFallsBackToBanner() {
        assertSame(BannerAd.AdSize.LEADERBOARD, BannerAd.AdSize.getAdSize("LEADERBOARD"));
        // Names match exactly and case-sensitively; null or an unknown name falls back to BANNER.
        assertSame(BannerAd.AdSize.BANNER, BannerAd.AdSize.getAdSize(null));
        assertSame(BannerAd.AdSize.BANNER, BannerAd.AdSize.getAdSize("leaderboard"));
    }

    @Test
    public void interstitialShowsOnlyOnceLoaded() {
        InterstitialAd ad = new InterstitialAd(activity);
        ad.setAdListener(events);
        ad.loadAd();
        ad.showAd(activity);
        // Shown before loading, the ad starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        oneSecond();
        ad.showAd(activity);
        FullscreenAd screen = shown("(Interstitial Ad)");
        screen.findViewById(R.id.enhBackfillTestMainContainer).performClick();
        screen.findViewById(R.id.enhBackfillTestCloseBtn).performClick();
        assertTrue(screen.isFinishing());
        // A click after closing reports nothing more.
        screen.findViewById(R.id.enhBackfillTestMainContainer).performClick();
        assertEquals(List.of("loading", "loaded", "opened", "clicked", "closed"), events.names);

        // Destroyed while showing: a click and the close report nothing and do not throw.
        ad.loadAd();
        oneSecond();
        ad.showAd(activity);
        screen = shown("(Interstitial Ad)");
        ad.destroy();
        screen.findViewById(R.id.enhBackfillTestMainContainer).performClick();
        screen.findViewById(R.id.enhBackfillTestCloseBtn).performClick();
        assertEquals("opened", events.names.get(events.names.size() - 1));
    }

    @Test
    public void rewardedRewardsBeforeClosing() {
        RewardedAd ad = new RewardedAd(activity);
        ad.setAdListener(events);
        ad.loadAd();
        oneSecond();
        ad.showAd(activity);
        // The back key closes a rewarded ad, and the reward is reported before closed.
        shown("(Rewarded Ad)").onBackPressed();
        assertEquals(List.of("loading", "loaded", "opened", "rewarded", "closed"), events.names);

        // Destroyed while showing: closing reports nothing and does not throw.
        ad.loadAd();
        oneSecond();
        ad.showAd(activity);
        FullscreenAd screen = shown("(Rewarded Ad)");
        ad.destroy();
        screen.findViewById(R.id.enhBackfillTestCloseBtn).performClick();
        assertEquals("opened", events.names.get(events.names.size() - 1));
    }

    @Test
    public void versionIsOneZeroZero() {
        assertEquals("1.0.0", EnhanceBackfillTestAds.getVersion());
    }
}
