/*
 * Holds already-found views of the order launcher screen under a ConstraintLayout root: two
 * address cards, each with a label and an action button, and two Compose order buttons. The class
 * has no bind or inflate of its own. Whoever calls the public constructor passes the views and is
 * answerable for their types and for their being non-null.
 */
package fr.quarevan.app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of fragment_order_launcher (DalroRaFragment): the two address cards with their labels and
 * action buttons, and the two order buttons. DalroRaBindingFunction finds the views.
 */
public final class FragmentDalroRaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView firstAddressLabel;

  @NonNull
  public final ImageButton firstAddressActionButton;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final ComposeView orderLater;

  @NonNull
  public final ComposeView orderNow;

  @NonNull
  public final AppCompatTextView secondAddressLabel;

  @NonNull
  public final ImageButton secondAddressActionButton;

  @NonNull
  public final MaterialCardView secondCard;

  public FragmentDalroRaBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView firstAddressLabel,
      @NonNull ImageButton firstAddressActionButton, @NonNull MaterialCardView firstCard, @NonNull ComposeView orderLater,
      @NonNull ComposeView orderNow, @NonNull AppCompatTextView secondAddressLabel,
      @NonNull ImageButton secondAddressActionButton, @NonNull MaterialCardView secondCard) {
    this.rootView = rootView;
    this.firstAddressLabel = firstAddressLabel;
    this.firstAddressActionButton = firstAddressActionButton;
    this.firstCard = firstCard;
    this.orderLater = orderLater;
    this.orderNow = orderNow;
    this.secondAddressLabel = secondAddressLabel;
    this.secondAddressActionButton = secondAddressActionButton;
    this.secondCard = secondCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to the constructor, the view a host attaches or inspects through the
    // ViewBinding interface.
    return rootView;
  }
}
