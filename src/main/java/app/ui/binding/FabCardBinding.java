/*
 * Holds the views of a FrameLayout root: a MaterialCardView with its content layout, a close
 * button, a subtitle and a FloatingActionButton. The constructor's last parameter is card,
 * although card is the first field after rootView, so arguments must follow the constructor
 * signature, not the field list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

public final class FabCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final AppCompatTextView subtitle;

  public FabCardBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout content,
      @NonNull ImageButton closeButton, @NonNull FloatingActionButton fab,
      @NonNull AppCompatTextView subtitle, @NonNull MaterialCardView card) {
    this.rootView = rootView;
    this.card = card;
    this.content = content;
    this.closeButton = closeButton;
    this.fab = fab;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
