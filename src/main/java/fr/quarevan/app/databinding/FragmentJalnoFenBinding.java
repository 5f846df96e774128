/*
 * Binds the map-picking layout under a ConstraintLayout root. Its views are two MapView fields, a
 * pointer image, two floating buttons, an action and a validate button, a bottom panel, label and
 * address texts, and a ComposeView. bind resolves all eleven children in a fixed order and throws
 * a NullPointerException naming the first absent ID, so a returned binding holds only non-null
 * views. There is no inflate; callers inflate the layout and pass its root.
 */
package fr.quarevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fr.quarevan.app.R;

/**
 * Binding of fragment_look_on_map: the map, its pointer, the buttons over it and the address panel.
 */
public final class FragmentJalnoFenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView labelText;

  /**
   * map and mapView are looked up by different IDs, R.id.map and R.id.mapView, so both must exist
   * in the layout and each is its own MapView.
   */
  @NonNull
  public final MapView map;

  /**
   * A plain ImageView: the view with this ID must be an ImageView or a subclass, or the unchecked
   * cast in bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final ImageView mapPointer;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final FloatingActionButton primaryFab;

  @NonNull
  public final FloatingActionButton secondaryFab;

  @NonNull
  public final MaterialButton validateButton;

  /**
   * Private; only bind calls it, after every argument was checked.
   */
  private FragmentJalnoFenBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton actionButton, @NonNull TextView addressText, @NonNull LinearLayout bottomPanel, @NonNull ComposeView composeView, @NonNull TextView labelText, @NonNull MapView map, @NonNull ImageView mapPointer, @NonNull MapView mapView, @NonNull FloatingActionButton primaryFab, @NonNull FloatingActionButton secondaryFab, @NonNull MaterialButton validateButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.addressText = addressText;
    this.bottomPanel = bottomPanel;
    this.composeView = composeView;
    this.labelText = labelText;
    this.map = map;
    this.mapPointer = mapPointer;
    this.mapView = mapView;
    this.primaryFab = primaryFab;
    this.secondaryFab = secondaryFab;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJalnoFenBinding bind(@NonNull View rootView) {
    // Each lookup is checked at once; with composeView and validateButton both missing, bind
    // throws naming composeView and never looks up the rest.
    MaterialButton actionButton = ViewBindings.findChildViewById(rootView, R.id.actionButton);
    if (actionButton == null) {
      return missing(rootView, R.id.actionButton);
    }
    TextView addressText = ViewBindings.findChildViewById(rootView, R.id.addressText);
    if (addressText == null) {
      return missing(rootView, R.id.addressText);
    }
    LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, R.id.bottomPanel);
    if (bottomPanel == null) {
      return missing(rootView, R.id.bottomPanel);
    }
    ComposeView composeView = ViewBindings.findChildViewById(rootView, R.id.composeView);
    if (composeView == null) {
      return missing(rootView, R.id.composeView);
    }
    TextView labelText = ViewBindings.findChildViewById(rootView, R.id.labelText);
    if (labelText == null) {
      return missing(rootView, R.id.labelText);
    }
    // Both MapView lookups are required, so either one absent fails the bind.
    MapView map = ViewBindings.findChildViewById(rootView, R.id.map);
    if (map == null) {
      return missing(rootView, R.id.map);
    }
    ImageView mapPointer = ViewBindings.findChildViewById(rootView, R.id.mapPointer);
    if (mapPointer == null) {
      return missing(rootView, R.id.mapPointer);
    }
    MapView mapView = ViewBindings.findChildViewById(rootView, R.id.mapView);
    if (mapView == null) {
      return missing(rootView, R.id.mapView);
    }
    FloatingActionButton primaryFab = ViewBindings.findChildViewById(rootView, R.id.primaryFab);
    if (primaryFab == null) {
      return missing(rootView, R.id.primaryFab);
    }
    FloatingActionButton secondaryFab = ViewBindings.findChildViewById(rootView, R.id.secondaryFab);
    if (secondaryFab == null) {
      return missing(rootView, R.id.secondaryFab);
    }
    MaterialButton validateButton = ViewBindings.findChildViewById(rootView, R.id.validateButton);
    if (validateButton == null) {
      return missing(rootView, R.id.validateButton);
    }
    // ClassCastException here if the root is not a ConstraintLayout.
    return new FragmentJalnoFenBinding((ConstraintLayout) rootView, actionButton, addressText, bottomPanel, composeView, labelText, map, mapPointer, mapView, primaryFab, secondaryFab, validateButton);
  }

  /**
   * Never returns; getResourceName gives the package:type/entry form of the ID for the message.
   */
  private static FragmentJalnoFenBinding missing(View rootView, @IdRes int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
