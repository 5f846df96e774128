/*
 * Ties the views of the overlay_fragment_order layout to typed fields. inflate builds the layout
 * and passes its root to bind. bind looks up each of the four children by id and calls the private
 * constructor only once all are found, so a binding never holds a null view. The root itself is
 * cast, not looked up.
 */
package fr.quarevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fr.quarevan.app.R;

/**
 * Binding of overlay_fragment_order: the close button, the order date banner with its text, and the
 * date button.
 */
public final class OverlayFragmentOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialCardView orderDateSelection;

  @NonNull
  public final TextView orderDateText;

  @NonNull
  public final FloatingActionButton fab;

  private OverlayFragmentOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton closeButton, @NonNull MaterialCardView orderDateSelection, @NonNull TextView orderDateText, @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.orderDateSelection = orderDateSelection;
    this.orderDateText = orderDateText;
    this.fab = fab;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayFragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the caller must add getRoot() to a
    // hierarchy itself, and the root's own layout attributes are not applied at this point.
    return bind(inflater.inflate(R.layout.overlay_fragment_order, null, false));
  }

  @NonNull
  public static OverlayFragmentOrderBinding bind(@NonNull View rootView) {
    ImageButton closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);
    MaterialCardView orderDateSelection = ViewBindings.findChildViewById(rootView, R.id.orderDateSelection);
    TextView orderDateText = ViewBindings.findChildViewById(rootView, R.id.orderDateText);
    FloatingActionButton fab = ViewBindings.findChildViewById(rootView, R.id.fab);
    // All four lookups run before this single check, so the message does not say which id was
    // absent.
    if (closeButton == null || orderDateSelection == null || orderDateText == null || fab == null) {
      throw new NullPointerException("Missing required view in overlay_fragment_order");
    }
    // The cast assumes the layout's root is a ConstraintLayout; any other root type makes bind
    // throw ClassCastException.
    return new OverlayFragmentOrderBinding((ConstraintLayout) rootView, closeButton, orderDateSelection, orderDateText, fab);
  }
}
