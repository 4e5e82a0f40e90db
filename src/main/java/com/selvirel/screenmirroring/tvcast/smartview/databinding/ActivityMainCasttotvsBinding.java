/*
 * Binds the main screen, whose root is a DrawerLayout holding a navigation view and an included
 * content layout. The included layout gets its own nested binding, built by
 * MainContentCasttotvsBinding.bind, so its views are reached through mycontentview rather than
 * through fields here. Binding fails with a NullPointerException naming the first required id that
 * is not found.
 */
package com.selvirel.screenmirroring.tvcast.smartview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.selvirel.screenmirroring.tvcast.smartview.R;

public final class ActivityMainCasttotvsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is the same object as rootView; the root is exposed under its layout id as well as
   * through getRoot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A nested binding for the included content view, not a View.
   */
  @NonNull
  public final MainContentCasttotvsBinding mycontentview;

  @NonNull
  public final NavigationView navView;

  private ActivityMainCasttotvsBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull MainContentCasttotvsBinding mycontentview,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mycontentview = mycontentview;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCasttotvsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCasttotvsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_casttotvs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainCasttotvsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is not searched by id; it is used directly, so this step cannot fail except by
      // ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.mycontentview;
      View mycontentview = ViewBindings.findChildViewById(rootView, id);
      if (mycontentview == null) {
        break missingId;
      }
      // The nested bind runs before nav_view is checked, so any exception it throws about its own
      // views comes out of this call first.
      MainContentCasttotvsBinding binding_mycontentview = MainContentCasttotvsBinding.bind(mycontentview);

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainCasttotvsBinding((DrawerLayout) rootView, drawerLayout,
          binding_mycontentview, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
