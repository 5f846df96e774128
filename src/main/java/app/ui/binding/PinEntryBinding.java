/*
 * Holds the views of a code entry screen in a LinearLayout: a toolbar, a PinEntryEditText, an
 * error text, a ComposeView, and resend and submit buttons. The class only stores what its
 * constructor receives and has no bind or inflate. The caller resolves each view first and passes
 * them in the constructor's order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import fr.quarevan.app.ui.utils.custom.view.PinEntryEditText;

import androidx.viewbinding.ViewBinding;

public final class PinEntryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final PinEntryEditText pinInput;

  @NonNull
  public final MaterialButton resendCodeButton;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialToolbar toolbar;

  public PinEntryBinding(@NonNull LinearLayout rootView, @NonNull PinEntryEditText pinInput,
      @NonNull AppCompatTextView errorText, @NonNull ComposeView composeView,
      @NonNull MaterialButton resendCodeButton, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.errorText = errorText;
    this.pinInput = pinInput;
    this.resendCodeButton = resendCodeButton;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
