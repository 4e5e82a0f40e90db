/*
 * Binds the inflated home-content layout to typed fields, so callers reach each child without
 * their own lookups. inflate() always inflates, attaches only if asked, and then hands the root to
 * bind(). bind() looks up the children in a fixed order and stops at the first one it cannot find,
 * throwing with that view's resource name. When every lookup succeeds, each field is set once in
 * the constructor.
 */
package com.selvirel.screenmirroring.tvcast.smartview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvirel.screenmirroring.tvcast.smartview.R;

/**
 * Binding for main_content_casttotvs, the home screen's content inside the drawer. All eight child
 * views are required, under a LinearLayout root.
 */
public final class MainContentCasttotvsBinding implements ViewBinding {
  /**
   * Private, and read through getRoot(), which returns it already typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adHolder;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button howToUse;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final Button selectTv;

  @NonNull
  public final TextView wifiStatus;

  private MainContentCasttotvsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adHolder, @NonNull LottieAnimationView animationView,
      @NonNull Button howToUse, @NonNull ImageView ivMenu, @NonNull ImageView ivRate,
      @NonNull LinearLayout linearLayout2, @NonNull Button selectTv,
      @NonNull TextView wifiStatus) {
    this.rootView = rootView;
    this.adHolder = adHolder;
    this.animationView = animationView;
    this.howToUse = howToUse;
    this.ivMenu = ivMenu;
    this.ivRate = ivRate;
    this.linearLayout2 = linearLayout2;
    this.selectTv = selectTv;
    this.wifiStatus = wifiStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentCasttotvsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view, and no parent's layout params are applied, so the caller must add the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentCasttotvsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the view is added below only on request. If
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.main_content_casttotvs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentCasttotvsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block knows which view was
    // missing.
    int id;
    // Any break leaves the block and skips the return, going straight to the throw below.
    missingId: {
      id = R.id.adHolder;
      FrameLayout adHolder = ViewBindings.findChildViewById(rootView, id);
      if (adHolder == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.how_to_use;
      Button howToUse = ViewBindings.findChildViewById(rootView, id);
      if (howToUse == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_rate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.select_tv;
      Button selectTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTv == null) {
        break missingId;
      }

      id = R.id.wifi_status;
      TextView wifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (wifiStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MainContentCasttotvsBinding((LinearLayout) rootView, adHolder, animationView,
          howToUse, ivMenu, ivRate, linearLayout2, selectTv, wifiStatus);
    }
    // Only the first missing view is reported. If iv_rate and wifi_status are both absent, the
    // search stops at iv_rate, so the message names iv_rate alone, in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
