/*
 * Focus listener for a reference text field. It first passes every focus change to an optional
 * wrapped listener. Then, only when focus is lost, it sends the fragment's view model an
 * ExitFieldEvent carrying the field's text and its Reference field kind. Gaining focus produces no
 * event from this class.
 */
package app.nav;

import android.text.Editable;
import android.view.View;

import app.ui2.FieldValidator;

import com.google.android.material.textfield.TextInputEditText;

import fr.quarevan.app.ui.module.g7connect.G7ConnectEvent;
import fr.quarevan.app.ui.module.g7connect.G7ConnectFragment;
import fr.quarevan.app.ui.module.g7connect.G7ConnectViewModel;

import kotlin.reflect.KProperty;

public final class InputFocusListener implements View.OnFocusChangeListener {
    /**
     * May be null, in which case it is skipped and only the exit event logic runs.
     */
    public final View.OnFocusChangeListener delegate;
    public final TextInputEditText field;
    public final G7ConnectFragment fragment;
    /**
     * The field kind sent with every exit event, identifying which field was left.
     */
    public final FieldValidator.FieldKind.TextFieldKind.Reference tracker;

    public InputFocusListener(View.OnFocusChangeListener onFocusChangeListener, G7ConnectFragment g7ConnectFragment, TextInputEditText textInputEditText, FieldValidator.FieldKind.TextFieldKind.Reference reference) {
        this.delegate = onFocusChangeListener;
        this.fragment = g7ConnectFragment;
        this.field = textInputEditText;
        this.tracker = reference;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        KProperty<Object>[] delegates = G7ConnectFragment.properties;
        if (this.delegate != null) {
            // The wrapped listener is called before the exit event is sent, and synchronously, so
            // its work finishes first.
            this.delegate.onFocusChange(view, b);
        }
        if (!b) {
            G7ConnectViewModel viewModel = this.fragment.getViewModel();
            // Reads the stored field, not the view argument, and a null Editable becomes null text
            // in the event.
            Editable text = this.field.getText();
            String input = text != null ? text.toString() : null;
            viewModel.onAction(new G7ConnectEvent.ExitFieldEvent(input, this.tracker));
        }
    }

}
