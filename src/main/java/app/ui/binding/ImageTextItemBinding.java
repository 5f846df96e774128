/*
 * Binds an image_text_item layout: a ConstraintLayout with a leading icon, a label and a trailing
 * icon. inflate builds the view and calls bind, which looks up each child by id and casts it to
 * its declared type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageTextItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView trailingIcon;

  public ImageTextItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView label, @NonNull ImageView trailingIcon) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.trailingIcon = trailingIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextItemBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The view joins the parent through addView
    // afterwards when attachToParent is true, and then bind reads its children.
    View root = inflater.inflate(fr.quarevan.app.R.layout.image_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextItemBinding bind(@NonNull View rootView) {
    // The ids icon and label also appear in other row layouts. That works because findViewById
    // searches only within rootView.
    return new ImageTextItemBinding((ConstraintLayout) rootView, (ImageView) rootView.findViewById(fr.quarevan.app.R.id.icon), (TextView) rootView.findViewById(fr.quarevan.app.R.id.label), (ImageView) rootView.findViewById(fr.quarevan.app.R.id.trailingIcon));
  }
}
