/*
 * Groups the views of a card under its CardView root: a message, a close button, a container, a
 * content layout and two action buttons. There is no bind or inflate method, so whoever calls the
 * constructor must supply every view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class CardActionsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialButton nativeCancelButton;

  @NonNull
  public final MaterialButton nativeOkButton;

  /**
   * Parameters come in a different order from the fields, with nativeCancelButton and
   * nativeOkButton before message and content. The two buttons share a type, so passing them
   * swapped still compiles.
   */
  public CardActionsBinding(@NonNull CardView rootView, @NonNull ImageButton closeButton,
      @NonNull FrameLayout container, @NonNull MaterialButton nativeCancelButton,
      @NonNull MaterialButton nativeOkButton, @NonNull TextView message,
      @NonNull ConstraintLayout content) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.content = content;
    this.message = message;
    this.nativeCancelButton = nativeCancelButton;
    this.nativeOkButton = nativeOkButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
