/*
 * Wraps a RecyclerView root together with a second RecyclerView reference named historyRecycler.
 * The two are stored independently, so a caller may pass the same view for both.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DualRecyclerBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView historyRecycler;

  public DualRecyclerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView historyRecycler) {
    this.rootView = rootView;
    this.historyRecycler = historyRecycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
