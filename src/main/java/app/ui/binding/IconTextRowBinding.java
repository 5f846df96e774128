/*
 * Binds an icon_text_row layout: a LinearLayout holding an icon and a label. Callers either
 * inflate a new view with inflate or wrap an existing one with bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class IconTextRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView label;

  public IconTextRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTextRowBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still applies the parent's layout params. The
    // explicit addView below attaches the view only when asked.
    View root = inflater.inflate(fr.quarevan.app.R.layout.icon_text_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconTextRowBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, and the children are found by the ids icon and label. A
    // child of a different type fails with ClassCastException.
    return new IconTextRowBinding((LinearLayout) rootView, (AppCompatImageView) rootView.findViewById(fr.quarevan.app.R.id.icon), (TextView) rootView.findViewById(fr.quarevan.app.R.id.label));
  }
}
