/*
 * Binds an item_with_icon layout: an icon, a title and a subtitle under a ConstraintLayout.
 * Callers either inflate a new row, optionally adding it to a parent, or bind a view that is
 * already inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemWithIconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public ItemWithIconBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithIconBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row itself rather than the parent, which bind's
    // ConstraintLayout cast depends on.
    View root = inflater.inflate(fr.quarevan.app.R.layout.item_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithIconBinding bind(@NonNull View rootView) {
    // Arguments follow the constructor order icon, subtitle, title, so the subtitle lookup comes
    // before the title lookup.
    return new ItemWithIconBinding((ConstraintLayout) rootView, (ImageView) rootView.findViewById(fr.quarevan.app.R.id.icon), (TextView) rootView.findViewById(fr.quarevan.app.R.id.subtitle), (TextView) rootView.findViewById(fr.quarevan.app.R.id.title));
  }
}
