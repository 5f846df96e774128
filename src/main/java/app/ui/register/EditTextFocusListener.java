/*
 * Focus listener for a registration text field. It first forwards every focus change to an earlier
 * listener, if one is set. When the field loses focus, it reports the field's current text with
 * its validator kind to the view model as an OnChangeField action. Gaining focus sends nothing.
 */
package app.ui.register;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.ui2.FieldValidator;

import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormAction;
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormFragment;
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormViewModel;

import kotlin.reflect.KProperty;

public final class EditTextFocusListener implements View.OnFocusChangeListener {
    /**
     * The listener that was on the view before this one, or null. It is chained so its behavior is
     * kept.
     */
    public final View.OnFocusChangeListener delegate;
    public final RegisterFormFragment fragment;
    public final EditText editText;
    public final FieldValidator.FieldKind.TextFieldKind validator;

    public EditTextFocusListener(View.OnFocusChangeListener delegate, RegisterFormFragment fragment, EditText editText, FieldValidator.FieldKind.TextFieldKind validator) {
        this.delegate = delegate;
        this.fragment = fragment;
        this.editText = editText;
        this.validator = validator;
    }

    public final void onFocusChange(View view, boolean hasFocus) {
        View.OnFocusChangeListener earlierListener = this.delegate;
        // A null delegate is allowed and simply skipped.
        if (earlierListener != null) {
            earlierListener.onFocusChange(view, hasFocus);
        }
        // Validation runs only on focus loss, so typing inside the field sends no action here.
        if (!hasFocus) {
            RegisterFormViewModel viewModel = this.fragment.getViewModel();
            String fieldContent = null;
            Editable text = this.editText.getText();
            // A null Editable gives null content rather than throwing, and the view model receives
            // that null.
            if (text != null) {
                fieldContent = text.toString();
            }
            viewModel.onAction(new RegisterFormAction.OnChangeField(fieldContent, this.validator));
        }
    }
}
