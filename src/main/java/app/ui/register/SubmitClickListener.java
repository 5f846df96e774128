/*
 * Submit button listener that reads every registration form control from the fragment's binding
 * into one RegisterFormInputUiModel.Input. It sends that input to the view model as a Submit
 * action.
 */
package app.ui.register;

import android.text.Editable;
import android.view.View;

import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormAction;
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormFragment;
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormInputUiModel;

import kotlin.reflect.KProperty;

public final class SubmitClickListener implements View.OnClickListener {
    public final RegisterFormFragment fragment;

    public SubmitClickListener(RegisterFormFragment registerFormFragment) {
        this.fragment = registerFormFragment;
    }

    public final void onClick(View view) {
        KProperty[] kPropertyArr = RegisterFormFragment.bindingProperties;
        RegisterFormFragment registerFormFragment = this.fragment;
        Editable firstName;
        Editable lastName;
        Editable email;
        Editable password;
        // Civility is MISTER only when misterRadioButton is checked, and MISS otherwise, including
        // when no radio button is selected. Each text field becomes its string, or null when
        // getText returns null. The two booleans come from the newsletter and terms checkboxes.
        // The input's constructor order is civility, first name, last name, email, password,
        // newsletter, terms.
        RegisterFormInputUiModel.Input input = new RegisterFormInputUiModel.Input(registerFormFragment.getBinding().misterRadioButton.isChecked() ? RegisterFormInputUiModel.Input.Civility.MISTER : RegisterFormInputUiModel.Input.Civility.MISS, (firstName = registerFormFragment.getBinding().firstNameInput.getText()) == null ? null : firstName.toString(), (lastName = registerFormFragment.getBinding().lastNameInput.getText()) == null ? null : lastName.toString(), (email = registerFormFragment.getBinding().emailInput.getText()) == null ? null : email.toString(), (password = registerFormFragment.getBinding().passwordInput.getText()) == null ? null : password.toString(), registerFormFragment.getBinding().newsletterCheckBox.isChecked(), registerFormFragment.getBinding().termsCheckBox.isChecked());
        // The values are read at click time, so the input reflects the fields exactly as they are
        // when the button is pressed.
        this.fragment.getViewModel().onAction(new RegisterFormAction.Submit(input));
    }
}
