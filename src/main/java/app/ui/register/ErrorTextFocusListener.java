/*
 * Focus listener that chains to an earlier listener, then clears the password layout's error when
 * focus arrives. It shows the error text view only while the field has focus.
 */
package app.ui.register;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormFragment;

import kotlin.reflect.KProperty;

public final class ErrorTextFocusListener implements View.OnFocusChangeListener {
    public final View.OnFocusChangeListener delegate;
    public final RegisterFormFragment fragment;
    public final AppCompatTextView errorView;

    public ErrorTextFocusListener(View.OnFocusChangeListener onFocusChangeListener, RegisterFormFragment registerFormFragment, AppCompatTextView appCompatTextView) {
        this.delegate = onFocusChangeListener;
        this.fragment = registerFormFragment;
        this.errorView = appCompatTextView;
    }

    public final void onFocusChange(View view, boolean z) {
        KProperty[] kPropertyArr = RegisterFormFragment.bindingProperties;
        View.OnFocusChangeListener onFocusChangeListener = this.delegate;
        // An earlier listener is called first when one exists. A null is skipped.
        if (onFocusChangeListener != null) {
            onFocusChangeListener.onFocusChange(view, z);
        }
        // The error is cleared only on gaining focus. Losing focus leaves any current error in
        // place.
        if (z) {
            this.fragment.getBinding().passwordInputLayout.setError(null);
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so the view is shown while focused and removed
        // from layout otherwise.
        this.errorView.setVisibility(z ? 0 : 8);
    }
}
