/*
 * Keeps a LinearLayout row with three TextViews named title, subtitle and detail. The constructor
 * takes them as detail, subtitle, title, and all three share a type, so that order must be
 * followed exactly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ThreeTextRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public ThreeTextRowBinding(@NonNull LinearLayout rootView, @NonNull TextView detail,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.detail = detail;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
