/*
 * Binds a screen made of a title, a MapView, a location button and a Slider under a
 * ConstraintLayout. bind looks up all four children, throws if any is missing, then casts the
 * root. The MapView held here still needs the usual lifecycle calls from its host, and this class
 * makes none of them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import fr.quarevan.app.R;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.MapView;
import com.google.android.material.slider.Slider;

import androidx.viewbinding.ViewBinding;

public final class MapSliderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView locationButton;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final Slider slider;

  @NonNull
  public final TextView title;

  public MapSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView title, @NonNull MapView mapView, @NonNull ImageView locationButton,
      @NonNull Slider slider) {
    this.rootView = rootView;
    this.locationButton = locationButton;
    this.mapView = mapView;
    this.slider = slider;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Binds a fragment_debug_map_sandbox view, its views looked up by id.
   */
  @NonNull
  public static MapSliderBinding bind(@NonNull View rootView) {
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    MapView mapView = ViewBindings.findChildViewById(rootView, R.id.mapView);
    ImageView locationButton = ViewBindings.findChildViewById(rootView, R.id.locationButton);
    Slider slider = ViewBindings.findChildViewById(rootView, R.id.slider);
    if (title == null || mapView == null || locationButton == null || slider == null) {
      // The message names the map sandbox layout, but the check runs against whatever root was
      // passed, so binding the wrong layout also ends here.
      throw new NullPointerException("Missing a view of " + rootView.getResources().getResourceName(R.layout.fragment_debug_map_sandbox));
    }
    // The root is cast only after the children are found, so a missing child is reported before a
    // wrong root type would be.
    return new MapSliderBinding((ConstraintLayout) rootView, title, mapView, locationButton, slider);
  }
}
