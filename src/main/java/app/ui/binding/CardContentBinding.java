/*
 * Keeps typed references to a card's content views under a ConstraintLayout root that getRoot
 * returns: a caption, an image, an inner layout and a LinearLayout named rightCard.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CardContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView caption;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout rightCard;

  /**
   * The constructor takes root, rightCard, contentLayout, image and then caption, which differs
   * from the field order. Callers must follow this sequence.
   */
  public CardContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout rightCard, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView image, @NonNull AppCompatTextView caption) {
    this.rootView = rootView;
    this.caption = caption;
    this.contentLayout = contentLayout;
    this.image = image;
    this.rightCard = rightCard;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
