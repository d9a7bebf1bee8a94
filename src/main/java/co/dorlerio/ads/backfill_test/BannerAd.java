/*
 * Shows a placeholder banner view and simulates loading an ad into it. Every constructor runs
 * init, which inflates the banner layout once and adds it as a full-width child. Taps on the
 * banner report onAdClicked to the listener and show a toast. loadAd reports onAdLoading at once
 * and, one second later on the main thread, marks the banner loaded and reports onAdLoaded.
 * Attaching the view to a window reports onAdImpression, and destroy clears the listener and
 * cancels a pending load.
 */
package co.dorlerio.ads.backfill_test;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

public class BannerAd extends LinearLayout {

    public static class AdSize {
        public String name;
        public int width, height;

        public static final AdSize BANNER = new AdSize("BANNER", 320, 50);
        public static final AdSize LEADERBOARD = new AdSize("LEADERBOARD", 728, 90);
        public static final AdSize MEDIUM_RECTANGLE = new AdSize("MEDIUM_RECTANGLE", 300, 250);
        public static final AdSize SKYSCRAPER = new AdSize("SKYSCRAPER", 120, 600);

        public AdSize(String name, int width, int height) {
            this.name = name;
            this.width = width;
            this.height = height;
        }

        /**
         * Maps a size name to one of the four presets and falls back to BANNER for null or any
         * unknown name. For example, "LEADERBOARD" gives 728 by 90, while "leaderboard" gives
         * BANNER because equals is case-sensitive. "BANNER" itself is never tested and reaches
         * BANNER through the final return.
         */
        public static AdSize getAdSize(String adSizeString) {
            if (adSizeString == null) {
                return BANNER;
            } else if (adSizeString.equals(LEADERBOARD.name)) {
                return LEADERBOARD;
            } else if (adSizeString.equals(MEDIUM_RECTANGLE.name)) {
                return MEDIUM_RECTANGLE;
            } else if (adSizeString.equals(SKYSCRAPER.name)) {
                return SKYSCRAPER;
            }

            return BANNER;
        }
    }

    private LinearLayout bannerView;
    private boolean m_isConfigured;
    private boolean m_isLoaded;
    private AdSize adSize = AdSize.BANNER;
    private Context context;
    private Handler handler;
    private BannerAdListener adListener;

    public BannerAd(Context context) {
        super(context);

        init(context, null);
    }

    public BannerAd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BannerAd(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void createAdInstance(final Context context) {
        // The null check keeps the banner from being inflated and added a second time if
        // createAdInstance runs again on this view.
        if (bannerView == null) {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            bannerView = (LinearLayout)inflater.inflate(R.layout.enh_backfill_test_banner_view, null);
            bannerView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checked on each tap because destroy can clear the listener while the view
                    // stays on screen.
                    if(adListener != null){
                        adListener.onAdClicked();
                    }

                    try {
                        Toast.makeText(context, "Banner Ad clicked!", Toast.LENGTH_SHORT).show();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            addView(bannerView, layoutParams);
        }
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;

        createAdInstance(context);
    }

    public void loadAd(){
        // Without a listener the call does nothing: there is no loading callback and no timer, and
        // isLoaded stays false.
        if(adListener != null) {
            adListener.onAdLoading();

            // The handler is created lazily on the main looper, so onAdLoaded runs on the UI
            // thread whichever thread called loadAd. destroy cancels through this same handler.
            if(handler == null) handler = new Handler(Looper.getMainLooper());

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked again because destroy may have cleared the listener during the
                    // one-second wait, and then m_isLoaded is not set either. Each loadAd call
                    // posts its own runnable, so two calls within a second give two onAdLoaded
                    // callbacks.
                    if(adListener != null){
                        m_isLoaded = true;
                        adListener.onAdLoaded();
                    }
                }
            }, 1000);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Reported on every attach, so a view that is detached and attached again reports another
        // impression.
        if(adListener != null) {
            adListener.onAdImpression();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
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

    public boolean isLoaded() {
        return m_isLoaded;
    }

    public void setAdListener(BannerAdListener adListener){
        this.adListener = adListener;
    }
}
