/*
 * Reports focus changes on the cab code field to the fragment's view model. Gaining focus sends
 * UserFocusCabCodeEvent. Losing focus sends ExitFieldEvent with the field's current text, tagged
 * with the CabCode field kind so the view model knows which field was left.
 */
package app.nav;

import android.text.Editable;
import android.view.View;

import app.ui2.FieldValidator;

import fr.quarevan.app.ui.module.g7connect.G7ConnectEvent;
import fr.quarevan.app.ui.module.g7connect.G7ConnectFragment;
import fr.quarevan.app.ui.module.g7connect.G7ConnectViewModel;

import kotlin.reflect.KProperty;

public final class ConnectFocusListener implements View.OnFocusChangeListener {
    public final G7ConnectFragment fragment;

    public ConnectFocusListener(G7ConnectFragment g7ConnectFragment) {
        this.fragment = g7ConnectFragment;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        KProperty<Object>[] delegates = G7ConnectFragment.properties;
        if (b) {
            G7ConnectViewModel viewModel = this.fragment.getViewModel();
            viewModel.onAction(G7ConnectEvent.UserFocusCabCodeEvent.INSTANCE);
        } else {
            G7ConnectViewModel viewModel2 = this.fragment.getViewModel();
            // Text is read from the binding's cabCodeInput, not from the view argument, so the
            // event always describes that field, whatever view this listener is attached to.
            Editable input = this.fragment.getBinding8().cabCodeInput.getText();
            // getText can return null, and the event then carries null rather than an empty
            // string.
            String text = input != null ? input.toString() : null;
            viewModel2.onAction(new G7ConnectEvent.ExitFieldEvent(text, FieldValidator.FieldKind.TextFieldKind.CabCode.INSTANCE));
        }
    }
}
