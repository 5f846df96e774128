/*
 * View binding for the completion panel: bind casts the given root to a FrameLayout and looks up
 * the completion RecyclerView under it, and getRoot hands that same root back.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import fr.quarevan.app.R;

/**
 * Binding of fragment_panel_completion_address: the list of completion results.
 */
public final class FragmentPanelCompletionAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView completionRecycler;

  /**
   * Private, so instances come only from bind.
   */
  private FragmentPanelCompletionAddressBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView completionRecycler) {
    this.rootView = rootView;
    this.completionRecycler = completionRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanelCompletionAddressBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException when the given view is not a FrameLayout.
    return new FragmentPanelCompletionAddressBinding((FrameLayout) rootView, rootView.findViewById(R.id.completionRecycler));
  }
}
