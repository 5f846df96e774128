/*
 * Wraps an inflated vehicles picker layout whose root is a ConstraintLayout. bind looks up its one
 * required child, the RecyclerView, and keeps both for typed access. bind fails fast with a
 * NullPointerException naming the missing ID rather than returning a partial binding.
 */
package fr.quarevan.app.databinding;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.quarevan.app.R;

/**
 * Binding of component_vehicles_picker: the vehicles picker's layout and its list.
 */
public final class DialogVehiclesPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout vehiclesLayout;

  private DialogVehiclesPickerBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list, @NonNull ConstraintLayout vehiclesLayout) {
    this.rootView = rootView;
    this.list = list;
    // vehiclesLayout is the same object as rootView, because bind passes the root for both.
    this.vehiclesLayout = vehiclesLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVehiclesPickerBinding bind(@NonNull View rootView) {
    RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
    if (list == null) {
      return missing(rootView, R.id.list);
    }
    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new DialogVehiclesPickerBinding((ConstraintLayout) rootView, list, (ConstraintLayout) rootView);
  }

  /**
   * Always throws; the binding return type lets bind write return missing(...) so every path ends
   * in a return.
   */
  private static DialogVehiclesPickerBinding missing(View rootView, @IdRes int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
