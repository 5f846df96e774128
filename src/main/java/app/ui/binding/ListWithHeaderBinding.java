/*
 * Keeps a LinearLayout root together with a nested header container and a RecyclerView. Callers
 * add header views to headerContainer and set up the list on recycler.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListWithHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final RecyclerView recycler;

  public ListWithHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerContainer, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
