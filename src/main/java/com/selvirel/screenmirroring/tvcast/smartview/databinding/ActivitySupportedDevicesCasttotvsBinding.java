/*
 * Binds the supported-devices layout: inflate builds the tree, and bind finds the ad containers,
 * the back icon, the toolbar and its title by id. SupportedDevices_CasttoTVSV passes adHolder to
 * the banner loaders and sets a click listener on ivBack. A missing view stops binding with a
 * NullPointerException that names the first absent id, in the order the lookups are written.
 */
package com.selvirel.screenmirroring.tvcast.smartview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.screenmirroring.tvcast.smartview.R;

public final class ActivitySupportedDevicesCasttotvsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The banner containers in SupportedDevices_CasttoTVSV receive this frame, so removing it from
   * the layout breaks binding before any ad code runs.
   */
  @NonNull
  public final FrameLayout adHolder;

  @NonNull
  public final LinearLayout adLayout;

  /**
   * SupportedDevices_CasttoTVSV wires this icon to onBackPressed.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivitySupportedDevicesCasttotvsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adHolder, @NonNull LinearLayout adLayout, @NonNull ImageView ivBack,
      @NonNull LinearLayout toolbar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.adHolder = adHolder;
    this.adLayout = adLayout;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportedDevicesCasttotvsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportedDevicesCasttotvsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root afterwards means parent is touched only when
    // attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.activity_supported_devices_casttotvs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportedDevicesCasttotvsBinding bind(@NonNull View rootView) {
    int id;
    // If adHolder and iv_back are both absent, only adHolder is reported, because it is checked
    // first and id keeps its value after the break.
    missingId: {
      id = R.id.adHolder;
      FrameLayout adHolder = ViewBindings.findChildViewById(rootView, id);
      if (adHolder == null) {
        break missingId;
      }

      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new ActivitySupportedDevicesCasttotvsBinding((RelativeLayout) rootView, adHolder,
          adLayout, ivBack, toolbar, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
