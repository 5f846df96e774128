/*
 * Ties the views of the overlay_fragment_pre_order layout to typed fields. The class offers only
 * bind, so the caller inflates the layout and passes its root. bind looks the five children up in
 * a fixed order and stops at the first one that is absent, handing its id to missing, which
 * throws. The private constructor is called only when all five are found, with the root cast to
 * CoordinatorLayout.
 */
package fr.quarevan.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fr.quarevan.app.R;

/**
 * Binding of overlay_fragment_pre_order: the passenger pill, the my-location and G7 Connect buttons
 * and the bottom sheet.
 */
public final class OverlayFragmentPreOrderBinding implements ViewBinding {
  /**
   * Private here, so outside code reaches the root only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final MaterialButton g7ConnectButton;

  @NonNull
  public final FloatingActionButton myLocationButton;

  @NonNull
  public final LinearLayout passengerSelection;

  @NonNull
  public final TextView passengerText;

  private OverlayFragmentPreOrderBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout bottomSheet, @NonNull MaterialButton g7ConnectButton, @NonNull FloatingActionButton myLocationButton, @NonNull LinearLayout passengerSelection, @NonNull TextView passengerText) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.g7ConnectButton = g7ConnectButton;
    this.myLocationButton = myLocationButton;
    this.passengerSelection = passengerSelection;
    this.passengerText = passengerText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayFragmentPreOrderBinding bind(@NonNull View rootView) {
    // Each lookup is checked before the next runs, so when several views are absent only the first
    // in this order is named.
    FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, R.id.bottomSheet);
    if (bottomSheet == null) {
      return missing(rootView, R.id.bottomSheet);
    }
    MaterialButton g7ConnectButton = ViewBindings.findChildViewById(rootView, R.id.g7ConnectButton);
    if (g7ConnectButton == null) {
      return missing(rootView, R.id.g7ConnectButton);
    }
    FloatingActionButton myLocationButton = ViewBindings.findChildViewById(rootView, R.id.myLocationButton);
    if (myLocationButton == null) {
      return missing(rootView, R.id.myLocationButton);
    }
    LinearLayout passengerSelection = ViewBindings.findChildViewById(rootView, R.id.passengerSelection);
    if (passengerSelection == null) {
      return missing(rootView, R.id.passengerSelection);
    }
    TextView passengerText = ViewBindings.findChildViewById(rootView, R.id.passengerText);
    if (passengerText == null) {
      return missing(rootView, R.id.passengerText);
    }
    // Reached only when every lookup found its view; a root that is not a CoordinatorLayout throws
    // ClassCastException here.
    return new OverlayFragmentPreOrderBinding((CoordinatorLayout) rootView, bottomSheet, g7ConnectButton, myLocationButton, passengerSelection, passengerText);
  }

  /**
   * Declared to return a binding so bind can write return missing(...), but it always throws.
   * getResourceName turns the id into its full package:type/entry name for the message, and itself
   * throws Resources.NotFoundException if the id is unknown.
   */
  private static OverlayFragmentPreOrderBinding missing(View rootView, @IdRes int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
