/*
 * Full-screen activity that shows a placeholder interstitial or rewarded ad. showFullscreenAd
 * stores the ad type and listener in static fields and then starts the activity, and onCreate
 * reads the type to label the screen. Tapping the main container reports onClicked. Both the close
 * button and the back key go through closeAd, which reports onRewarded and then onComplete and
 * clears the listener. Because this state is static, only one ad is tracked at a time, and a
 * second show before closing replaces the first listener.
 */
package co.dorlerio.ads.backfill_test.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import co.dorlerio.ads.backfill_test.R;

/*
    Fullscreen Ad type
 */
public class FullscreenAd extends Activity {

    public interface Listener {
        void onClicked();

        void onRewarded();

        void onComplete();
    }

    public enum AdType {
        INTERSTITIAL,
        REWARDED
    }

    private static AdType adType;

    private static Listener currentShowingListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the window is created
        // full-screen without a title bar.
        setTheme(android.R.style.Theme_NoTitleBar_Fullscreen);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.enh_backfill_test_fullscreen_ad_view);

        TextView adTypeTF = findViewById(R.id.enhBackfillTestAdTypeTF);

        // Any type other than INTERSTITIAL, including null, is labelled as a rewarded ad.
        adTypeTF.setText("(" + (adType == AdType.INTERSTITIAL ? "Interstitial Ad" : "Rewarded Ad") + ")");

        Button closeBtn = findViewById(R.id.enhBackfillTestCloseBtn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeAd();
            }
        });

        LinearLayout mainContainer = findViewById(R.id.enhBackfillTestMainContainer);
        mainContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click after closeAd has cleared the listener reports nothing.
                if (currentShowingListener != null) currentShowingListener.onClicked();
                Toast.makeText(FullscreenAd.this, (adType == AdType.INTERSTITIAL ? "Interstitial Ad" : "Rewarded Ad") + " clicked!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void closeAd() {
        // The null check and the reset make the callbacks fire at most once per show, even if
        // close and back are both triggered.
        if (currentShowingListener != null) {
            currentShowingListener.onRewarded();
            currentShowingListener.onComplete();

            currentShowingListener = null;
        }

        finish();
    }

    private static void showFullscreenAd(Activity activity, AdType adType, Listener listener) {
        currentShowingListener = listener;
        FullscreenAd.adType = adType;

        Intent i = new Intent(activity, FullscreenAd.class);
        activity.startActivity(i);
    }

    public static void showInterstitialAd(Activity activity, Listener listener) {
        showFullscreenAd(activity, AdType.INTERSTITIAL, listener);
    }

    public static void showRewardedAd(Activity activity, Listener listener) {
        showFullscreenAd(activity, AdType.REWARDED, listener);
    }

    @Override
    public void onBackPressed() {
        closeAd();
    }
}
