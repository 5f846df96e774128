/*
 * Binds the three children of a SearchAddressTabItemView (an icon, an indicator view and a label)
 * with that item view itself as root. bind takes the custom view type directly, so no root cast is
 * needed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import fr.quarevan.app.ui.module.searchaddress.view.SearchAddressTabItemView;

import androidx.viewbinding.ViewBinding;

public final class SearchAddressTabItemBinding implements ViewBinding {
  @NonNull
  public final SearchAddressTabItemView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View indicator;

  @NonNull
  public final TextView label;

  public SearchAddressTabItemBinding(@NonNull SearchAddressTabItemView rootView,
      @NonNull ImageView icon, @NonNull View indicator, @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.indicator = indicator;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Binds the children SearchAddressTabItemView inflated into itself. */
  @NonNull
  public static SearchAddressTabItemBinding bind(@NonNull SearchAddressTabItemView rootView) {
    // The generic findViewById takes each child's type from the matching constructor parameter, so
    // a child of another type fails here with ClassCastException.
    return new SearchAddressTabItemBinding(rootView, rootView.findViewById(fr.quarevan.app.R.id.icon),
        rootView.findViewById(fr.quarevan.app.R.id.indicator), rootView.findViewById(fr.quarevan.app.R.id.label));
  }
}
