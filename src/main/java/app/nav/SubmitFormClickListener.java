/*
 * Click listener that reads the cab code, the reference text and the night cab toggle state from
 * the fragment's binding and sends them to the view model together as one SubmitEvent.
 */
package app.nav;

import android.text.Editable;
import android.view.View;

import fr.quarevan.app.ui.module.g7connect.G7ConnectEvent;
import fr.quarevan.app.ui.module.g7connect.G7ConnectFragment;
import fr.quarevan.app.ui.module.g7connect.G7ConnectViewModel;

import kotlin.reflect.KProperty;

public final class SubmitFormClickListener implements View.OnClickListener {
    public final G7ConnectFragment fragment;

    public SubmitFormClickListener(G7ConnectFragment g7ConnectFragment) {
        this.fragment = g7ConnectFragment;
    }

    @Override
    public void onClick(View view) {
        KProperty<Object>[] delegates = G7ConnectFragment.properties;
        Editable codeText = this.fragment.getBinding8().cabCodeInput.getText();
        // Each text becomes null when its Editable is null, so the view model can get a null code
        // or reference as well as an empty one.
        String code = codeText != null ? codeText.toString() : null;
        Editable referenceText = this.fragment.getBinding8().referenceInput.getText();
        String reference = referenceText != null ? referenceText.toString() : null;
        boolean nightCab = this.fragment.getBinding8().nightCabToggle.isChecked();
        // Argument order is code, reference, then the night cab flag. The two strings share a
        // type, so swapping them would still compile.
        G7ConnectEvent.SubmitEvent submitEvent = new G7ConnectEvent.SubmitEvent(code, reference, nightCab);
        G7ConnectViewModel viewModel = this.fragment.getViewModel();
        viewModel.onAction(submitEvent);
    }

}
