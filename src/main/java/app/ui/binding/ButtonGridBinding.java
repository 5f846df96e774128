/*
 * Holds typed references to a ScrollView root and the four MaterialButtons inside it, so screen
 * code can reach them without repeated lookups. The static bind method finds each button by id
 * under a given root and fails if any is absent. It then casts the root to ScrollView, and getRoot
 * hands that root back for attaching.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import fr.quarevan.app.R;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonGridBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton debugButton;

  @NonNull
  public final MaterialButton debugLog3Button;

  @NonNull
  public final MaterialButton getTokenButton;

  public ButtonGridBinding(@NonNull ScrollView rootView, @NonNull MaterialButton button,
      @NonNull MaterialButton debugButton, @NonNull MaterialButton debugLog3Button,
      @NonNull MaterialButton getTokenButton) {
    this.rootView = rootView;
    this.button = button;
    this.debugButton = debugButton;
    this.debugLog3Button = debugLog3Button;
    this.getTokenButton = getTokenButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Binds the four buttons of a fragment_debug_design_buttons view, looked up by id.
   */
  @NonNull
  public static ButtonGridBinding bind(@NonNull View rootView) {
    // All four lookups run first and are checked together below, so a missing id produces one
    // error instead of a partly built binding.
    MaterialButton button = ViewBindings.findChildViewById(rootView, R.id.button);
    MaterialButton debugButton = ViewBindings.findChildViewById(rootView, R.id.debugButton);
    MaterialButton debugLog3Button = ViewBindings.findChildViewById(rootView, R.id.debugLog3Button);
    MaterialButton getTokenButton = ViewBindings.findChildViewById(rootView, R.id.getTokenButton);
    if (button == null || debugButton == null || debugLog3Button == null || getTokenButton == null) {
      // getResourceName gives the layout's full package:type/entry name, so the message tells
      // which layout lacked a button.
      throw new NullPointerException("Missing a button of " + rootView.getResources().getResourceName(R.layout.fragment_debug_design_buttons));
    }
    // The cast throws ClassCastException if the root is not a ScrollView, even when all four
    // buttons were found.
    return new ButtonGridBinding((ScrollView) rootView, button, debugButton, debugLog3Button, getTokenButton);
  }
}
