/*
 * Holds the views of a form under a LinearLayout root: TextInputLayout and TextInputEditText pairs
 * for email, password, phone and name, two checkboxes, a radio button, a toolbar, a submit button,
 * a ScrollView, a text view and a Compose host. The constructor stores each of its eighteen
 * arguments once, and getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginFormBinding implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   /**
    * In the Material library, hint and error text are set on a TextInputLayout such as
    * emailLayout, while typed text is read from a TextInputEditText such as emailEdit, so both
    * kinds are kept for their separate roles.
    */
   @NonNull
   public final TextInputLayout emailLayout;

   @NonNull
   public final TextInputEditText emailEdit;

   @NonNull
   public final TextInputLayout passwordLayout;

   @NonNull
   public final TextInputEditText passwordEdit;

   @NonNull
   public final TextInputLayout phoneLayout;

   @NonNull
   public final TextInputEditText phoneEdit;

   @NonNull
   public final AppCompatCheckBox rememberCheckbox;

   @NonNull
   public final TextInputLayout nameLayout;

   @NonNull
   public final TextInputEditText nameEdit;

   @NonNull
   public final AppCompatTextView textView;

   @NonNull
   public final ComposeView composeView;

   @NonNull
   public final LinearLayout contentLinearLayout;

   @NonNull
   public final ScrollView scrollView;

   @NonNull
   public final AppCompatCheckBox termsCheckbox;

   @NonNull
   public final MaterialRadioButton radioFemale;

   @NonNull
   public final MaterialToolbar toolbar;

   @NonNull
   public final MaterialButton submitButton;

   /**
    * Arguments come in layout-then-edit pairs and several share a type (four TextInputLayout, four
    * TextInputEditText, two AppCompatCheckBox, two LinearLayout), so a misordered call still
    * compiles.
    */
   public LoginFormBinding(@NonNull LinearLayout rootView,
       @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText emailEdit,
       @NonNull TextInputLayout passwordLayout, @NonNull TextInputEditText passwordEdit,
       @NonNull TextInputLayout phoneLayout, @NonNull TextInputEditText phoneEdit,
       @NonNull AppCompatCheckBox rememberCheckbox, @NonNull TextInputLayout nameLayout,
       @NonNull TextInputEditText nameEdit, @NonNull AppCompatTextView textView,
       @NonNull ComposeView composeView, @NonNull LinearLayout contentLinearLayout,
       @NonNull ScrollView scrollView, @NonNull AppCompatCheckBox termsCheckbox,
       @NonNull MaterialRadioButton radioFemale, @NonNull MaterialToolbar toolbar,
       @NonNull MaterialButton submitButton) {
     // No null checks run here; @NonNull is read only by lint and the IDE.
     this.rootView = rootView;
     this.emailLayout = emailLayout;
     this.emailEdit = emailEdit;
     this.passwordLayout = passwordLayout;
     this.passwordEdit = passwordEdit;
     this.phoneLayout = phoneLayout;
     this.phoneEdit = phoneEdit;
     this.rememberCheckbox = rememberCheckbox;
     this.nameLayout = nameLayout;
     this.nameEdit = nameEdit;
     this.textView = textView;
     this.composeView = composeView;
     this.contentLinearLayout = contentLinearLayout;
     this.scrollView = scrollView;
     this.termsCheckbox = termsCheckbox;
     this.radioFemale = radioFemale;
     this.toolbar = toolbar;
     this.submitButton = submitButton;
   }

   @Override
   @NonNull
   public final View getRoot() {
     return rootView;
   }
}
