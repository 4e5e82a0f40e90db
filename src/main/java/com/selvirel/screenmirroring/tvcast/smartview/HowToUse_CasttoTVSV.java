/*
 * Runs a four-page swipeable tutorial with a row of dot indicators and Skip, Next and Done
 * buttons, all kept in step by the page-change listener. Skip, Done, Back on the first page and
 * swiping onto the last page all leave through endTutorial, which either shows an interstitial or
 * opens the main screen directly. When jsonStatus is 1, myAds runs first and loads the AdMob
 * interstitial, together with the close listener that opens the main screen, that endTutorial
 * later shows.
 */
package com.selvirel.screenmirroring.tvcast.smartview;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selvirel.screenmirroring.tvcast.MyApplication_CasttoTVSV;
import com.selvirel.screenmirroring.tvcast.smartview.databinding.ActivityHowToUseCasttotvsBinding;
import com.selvirel.screenmirroring.tvcast.utils.AdmobHelp_CasttoTVSV;
import com.selvirel.screenmirroring.tvcast.utils.MaxInterAd_CasttoTVSV;
import com.selvirel.screenmirroring.tvcast.utils.MaxMRECAd_CasttoTVSV;

public class HowToUse_CasttoTVSV extends AppCompatActivity {

    /**
     * The adapter, the indicator row and the button logic all share this count. Only the first
     * pages - 1 pages get a dot, and selecting the last page ends the tutorial.
     */
    private final int pages = 4;
    PagerAdapter pagerAdapter;
    ViewPager pager;
    /**
     * Records the pager's current background so that onPageScrolled changes the colour only on a
     * transition, not on every scroll frame.
     */
    boolean isOpaque = true;
    LinearLayout circles;
    private ActivityHowToUseCasttotvsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        binding = ActivityHowToUseCasttotvsBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);

        if (MyApplication_CasttoTVSV.jsonStatus == 1) {
            myAds();
        }

        binding.btnDone.setOnClickListener(view -> endTutorial());

        // pager is assigned a few lines below. The lambda reads that field only on a click, which
        // happens after onCreate has finished.
        binding.btnNext.setOnClickListener(view -> pager.setCurrentItem(pager.getCurrentItem() + 1, true));

        binding.btnSkip.setOnClickListener(view -> endTutorial());

        pager = binding.howToUse;
        pagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager.setPageTransformer(true, new CrossfadePageTransformer());

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // A positionOffset above 0 at position 2 means the user is dragging from the third
                // page toward the fourth. The pager turns transparent for that swipe, and any
                // other scroll restores the light background.
                if (position == 2 && positionOffset > 0) {
                    if (isOpaque) {
                        pager.setBackgroundColor(Color.TRANSPARENT);
                        isOpaque = false;
                    }
                } else {
                    if (!isOpaque) {
                        pager.setBackgroundColor(getResources().getColor(R.color.primary_material_light));
                        isOpaque = true;
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                setIndicator(position);
                // With pages = 4, index 2 shows only Done, and indices 0 and 1 show Skip and Next.
                // Index 3 can only be reached by swiping, because Next is hidden on index 2, and
                // it ends the tutorial immediately.
                if (position == pages - 2) {
                    binding.btnSkip.setVisibility(View.GONE);
                    binding.btnNext.setVisibility(View.GONE);
                    binding.btnDone.setVisibility(View.VISIBLE);
                } else if (position < pages - 2) {
                    binding.btnSkip.setVisibility(View.VISIBLE);
                    binding.btnNext.setVisibility(View.VISIBLE);
                    binding.btnDone.setVisibility(View.GONE);
                } else if (position == pages - 1) {
                    endTutorial();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        buildCircles();

    }

    /**
     * For AdMob, requests an interstitial whose close listener starts the main screen with no
     * transition, then fills adHolder with a banner or a native ad according to ads_how. For
     * "max", places an MREC in adHolder. Any other network value loads nothing.
     */
    private void myAds() {
        if (MyApplication_CasttoTVSV.network.equals("admob")){
            AdmobHelp_CasttoTVSV.getInstance().loadInterstitialAd(HowToUse_CasttoTVSV.this, MyApplication_CasttoTVSV.interstitial_how, new AdmobHelp_CasttoTVSV.AdCloseListener() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(HowToUse_CasttoTVSV.this, MainActivity_CasttoTVSV.class));
                    overridePendingTransition(0, 0);
                }

            });

            if (MyApplication_CasttoTVSV.ads_how.equals("banner")) {
                AdmobHelp_CasttoTVSV.getInstance().loadBanner(HowToUse_CasttoTVSV.this, MyApplication_CasttoTVSV.banner_how, binding.adHolder, AdmobHelp_CasttoTVSV.getInstance().getAdSize(HowToUse_CasttoTVSV.this));
            } else if (MyApplication_CasttoTVSV.ads_how.equals("native")) {
                AdmobHelp_CasttoTVSV.getInstance().loadNative(HowToUse_CasttoTVSV.this, MyApplication_CasttoTVSV.native_how, binding.adHolder);
            }
        } else if (MyApplication_CasttoTVSV.network.equals("max")){
            new MaxMRECAd_CasttoTVSV(MyApplication_CasttoTVSV.mrec_max_how, this, binding.adHolder,findViewById(R.id.adLoader));
        }

    }

    /**
     * Uses the public void (View) signature that an android:onClick layout attribute requires, and
     * opens the supported-devices screen.
     */
    public void supportedDevices(View view) {
        startActivity(new Intent(this, SupportedDevices_CasttoTVSV.class));
    }

    /**
     * Only pages - 1 dots exist, so the loop stops there. For index 3 no dot matches, so all three
     * are cleared.
     */
    private void setIndicator(int index) {
        if (index < pages) {
            for (int i = 0; i < pages - 1; i++) {
                ImageView circle = (ImageView) circles.getChildAt(i);
                if (i == index) {
                    circle.setColorFilter(getResources().getColor(R.color.circle_selected));
                } else {
                    circle.setColorFilter(getResources().getColor(android.R.color.transparent));
                }
            }
        }
    }

    private void buildCircles() {
        circles = binding.circles;
        // Converts 5 dp to pixels, rounding to the nearest pixel. At density 2.0, 5 * 2.0 + 0.5 =
        // 10.5, which is cast to 10 px on each side of every dot.
        float scale = getResources().getDisplayMetrics().density;
        int padding = (int) (5 * scale + 0.5f);
        for (int i = 0; i < pages - 1; i++) {
            ImageView circle = new ImageView(this);
            circle.setImageResource(R.drawable.circle);
            circle.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            circle.setAdjustViewBounds(true);
            circle.setPadding(padding, 0, padding, 0);
            circles.addView(circle);
        }
        // The dots must be added before this call, because setIndicator casts each child of
        // circles to ImageView. Page 0 is marked here because onPageSelected does not fire for the
        // initial page.
        setIndicator(0);
    }

    /**
     * Back steps to the previous page. On the first page it leaves through endTutorial, so back
     * presses follow the same ad-or-main-screen flow. super.onBackPressed is never called.
     */
    @Override
    public void onBackPressed() {
        if (pager.getCurrentItem() == 0) {
            endTutorial();
        } else {
            pager.setCurrentItem(pager.getCurrentItem() - 1);
        }
    }

    /**
     * Has three outcomes. With jsonStatus 1 and AdMob, it shows the interstitial loaded in myAds,
     * whose close listener starts the main screen. With jsonStatus 1 and "max", a
     * MaxInterAd_CasttoTVSV is created with a listener that does the same. In every other case the
     * main screen starts at once. No branch finishes this activity.
     */
    private void endTutorial() {
        if (MyApplication_CasttoTVSV.jsonStatus == 1 && MyApplication_CasttoTVSV.network.equals("admob")) {
            AdmobHelp_CasttoTVSV.getInstance().showInterstitialAd(HowToUse_CasttoTVSV.this);

        } else{
            if (MyApplication_CasttoTVSV.jsonStatus == 1 && MyApplication_CasttoTVSV.network.equals("max")) {
                new MaxInterAd_CasttoTVSV(MyApplication_CasttoTVSV.interstitial_max_how, this, new MaxInterAd_CasttoTVSV.AdCloseListner() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(HowToUse_CasttoTVSV.this, MainActivity_CasttoTVSV.class));
                        overridePendingTransition(0, 0);
                    }
                });
            } else {
                startActivity(new Intent(HowToUse_CasttoTVSV.this, MainActivity_CasttoTVSV.class));
                overridePendingTransition(0, 0);
            }
        }

    }

    public class CrossfadePageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();
            View v1 = view.findViewById(R.id.tutorial_fragment);
            View v2 = view.findViewById(R.id.heading);
            View v3 = view.findViewById(R.id.content);
        }
    }

    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Maps positions 0 to 3 to tutorial layouts 1, 2, 3 and then 0, so tutorial_0 is shown
         * last. getCount keeps positions within 0 to 3, so the null default is never returned.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment tutorial = null;
            switch (position) {
                case 0:
                    tutorial = TutorialFragments_CasttoTVSV.newInstance(R.layout.tutorial_1_casttotvs);
                    break;
                case 1:
                    tutorial = TutorialFragments_CasttoTVSV.newInstance(R.layout.tutorial_2_casttotvs);
                    break;
                case 2:
                    tutorial = TutorialFragments_CasttoTVSV.newInstance(R.layout.tutorial_3_casttotvs);
                    break;
                case 3:
                    tutorial = TutorialFragments_CasttoTVSV.newInstance(R.layout.tutorial_0_casttotvs);
                    break;
            }
            return tutorial;
        }

        @Override
        public int getCount() {
            return pages;
        }
    }
}
