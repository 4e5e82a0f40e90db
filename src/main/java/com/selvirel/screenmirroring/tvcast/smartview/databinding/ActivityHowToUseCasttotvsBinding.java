/*
 * Binds the how-to-use screen's layout: inflate builds it, and bind finds nine child views by id,
 * including the pager, the dot row, the skip, next and done buttons, and the ad containers. A
 * missing view aborts binding with a NullPointerException naming its resource, so the fields are
 * never null once construction returns. Activities reach these views through the public final
 * fields and pass getRoot to setContentView.
 */
package com.selvirel.screenmirroring.tvcast.smartview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvirel.screenmirroring.tvcast.smartview.R;

public final class ActivityHowToUseCasttotvsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adHolder;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final RelativeLayout buttons;

  @NonNull
  public final LinearLayout circles;

  @NonNull
  public final ViewPager howToUse;

  /**
   * line is typed as a plain View, so any widget with that id satisfies the lookup.
   */
  @NonNull
  public final View line;

  private ActivityHowToUseCasttotvsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adHolder, @NonNull LinearLayout adLayout,
      @NonNull AppCompatButton btnDone, @NonNull ImageView btnNext,
      @NonNull AppCompatButton btnSkip, @NonNull RelativeLayout buttons,
      @NonNull LinearLayout circles, @NonNull ViewPager howToUse, @NonNull View line) {
    this.rootView = rootView;
    this.adHolder = adHolder;
    this.adLayout = adLayout;
    this.btnDone = btnDone;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.buttons = buttons;
    this.circles = circles;
    this.howToUse = howToUse;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowToUseCasttotvsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowToUseCasttotvsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_how_to_use_casttotvs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToUseCasttotvsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and the first failure wins. If both btn_skip and line are
    // missing, only btn_skip is reported, because id still holds its value when the block is left.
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

      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      AppCompatButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.buttons;
      RelativeLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.circles;
      LinearLayout circles = ViewBindings.findChildViewById(rootView, id);
      if (circles == null) {
        break missingId;
      }

      id = R.id.how_to_use;
      ViewPager howToUse = ViewBindings.findChildViewById(rootView, id);
      if (howToUse == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException instead
      // of the missing-view error.
      return new ActivityHowToUseCasttotvsBinding((RelativeLayout) rootView, adHolder, adLayout,
          btnDone, btnNext, btnSkip, buttons, circles, howToUse, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
