/*
 * Binds the home map layout: a FrameLayout root holding a Google Maps MapView, a Compose pointer
 * and a drop-off label made of a container and two texts. bind looks up the five children in order
 * and throws a NullPointerException naming the first absent ID. There is no inflate, so the caller
 * inflates the layout and passes its root.
 */
package fr.quarevan.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import fr.quarevan.app.R;

/**
 * Binding of fragment_home_map: the map, its centre pointer and the drop-off label.
 */
public final class FragmentHomeMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dropOffLabel;

  @NonNull
  public final TextView dropOffLabelDescription;

  @NonNull
  public final TextView dropOffLabelTitle;

  /**
   * Only bound here; a MapView needs its lifecycle calls, such as onCreate and onResume, forwarded
   * by its host before the map is shown.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ComposeView pointerIndicator;

  private FragmentHomeMapBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout dropOffLabel, @NonNull TextView dropOffLabelDescription, @NonNull TextView dropOffLabelTitle, @NonNull MapView map, @NonNull ComposeView pointerIndicator) {
    this.rootView = rootView;
    this.dropOffLabel = dropOffLabel;
    this.dropOffLabelDescription = dropOffLabelDescription;
    this.dropOffLabelTitle = dropOffLabelTitle;
    this.map = map;
    this.pointerIndicator = pointerIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMapBinding bind(@NonNull View rootView) {
    // The order of checks decides which ID the exception names: with dropOffLabelTitle and map
    // both absent, dropOffLabelTitle is reported.
    LinearLayout dropOffLabel = ViewBindings.findChildViewById(rootView, R.id.dropOffLabel);
    if (dropOffLabel == null) {
      return missing(rootView, R.id.dropOffLabel);
    }
    TextView dropOffLabelDescription = ViewBindings.findChildViewById(rootView, R.id.dropOffLabelDescription);
    if (dropOffLabelDescription == null) {
      return missing(rootView, R.id.dropOffLabelDescription);
    }
    TextView dropOffLabelTitle = ViewBindings.findChildViewById(rootView, R.id.dropOffLabelTitle);
    if (dropOffLabelTitle == null) {
      return missing(rootView, R.id.dropOffLabelTitle);
    }
    MapView map = ViewBindings.findChildViewById(rootView, R.id.map);
    if (map == null) {
      return missing(rootView, R.id.map);
    }
    ComposeView pointerIndicator = ViewBindings.findChildViewById(rootView, R.id.pointerIndicator);
    if (pointerIndicator == null) {
      return missing(rootView, R.id.pointerIndicator);
    }
    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new FragmentHomeMapBinding((FrameLayout) rootView, dropOffLabel, dropOffLabelDescription, dropOffLabelTitle, map, pointerIndicator);
  }

  /**
   * Always throws; the return type only lets bind write return missing(...).
   */
  private static FragmentHomeMapBinding missing(View rootView, @IdRes int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
