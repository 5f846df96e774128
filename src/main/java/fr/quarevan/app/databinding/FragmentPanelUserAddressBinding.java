/*
 * Binds the address panel layout: a FrameLayout root and its RecyclerView.
 */
package fr.quarevan.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import fr.quarevan.app.R;

/**
 * Binding of fragment_panel_user_address: the list of saved addresses and suggestions.
 */
public final class FragmentPanelUserAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPanelUserAddressBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanelUserAddressBinding bind(@NonNull View rootView) {
    // Uses findViewById with no null check, so recyclerView holds null when the layout has no view
    // with that ID. A root that is not a FrameLayout throws ClassCastException.
    return new FragmentPanelUserAddressBinding((FrameLayout) rootView, rootView.findViewById(R.id.recyclerView));
  }
}
