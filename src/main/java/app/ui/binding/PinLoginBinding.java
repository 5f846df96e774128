/*
 * Keeps typed references to a login form under a ConstraintLayout. The form has an email field
 * with its label and TextInputLayout, and a PinEntryEditText for a verification code with its
 * label, error and resend texts. It also holds a Group, two ComposeViews, a remember-me checkbox,
 * a toolbar and two buttons. The constructor is the only way to build it and takes its fifteen
 * views in an order unlike the fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fr.quarevan.app.ui.utils.custom.view.PinEntryEditText;

import androidx.viewbinding.ViewBinding;

public final class PinLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PinEntryEditText codeInput;

  @NonNull
  public final ComposeView composeDivider;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextView errorCodeText;

  /**
   * A ConstraintLayout Group passes its visibility to every view it references, so changing
   * groupCode's visibility shows or hides all of them together.
   */
  @NonNull
  public final Group groupCode;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final AppCompatTextView labelEmail;

  @NonNull
  public final AppCompatTextView labelVerificationCode;

  @NonNull
  public final ComposeView nationalPolicy;

  @NonNull
  public final MaterialCheckBox rememberMeCheckbox;

  @NonNull
  public final TextView resendCodeText;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters start with rememberMeCheckbox, labelEmail and codeInput. Several share a type, such
   * as the two MaterialButtons, the two ComposeViews, the two AppCompatTextViews and the two
   * TextViews, so swapping them still compiles.
   */
  public PinLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox rememberMeCheckbox, @NonNull AppCompatTextView labelEmail,
      @NonNull PinEntryEditText codeInput, @NonNull AppCompatTextView labelVerificationCode,
      @NonNull MaterialButton secondaryButton, @NonNull TextView errorCodeText,
      @NonNull ComposeView composeDivider, @NonNull TextInputEditText editTextEmail,
      @NonNull Group groupCode, @NonNull TextInputLayout inputLayoutEmail,
      @NonNull ComposeView nationalPolicy, @NonNull TextView resendCodeText,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.composeDivider = composeDivider;
    this.editTextEmail = editTextEmail;
    this.errorCodeText = errorCodeText;
    this.groupCode = groupCode;
    this.inputLayoutEmail = inputLayoutEmail;
    this.labelEmail = labelEmail;
    this.labelVerificationCode = labelVerificationCode;
    this.nationalPolicy = nationalPolicy;
    this.rememberMeCheckbox = rememberMeCheckbox;
    this.resendCodeText = resendCodeText;
    this.secondaryButton = secondaryButton;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
