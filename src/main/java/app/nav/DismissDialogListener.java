/*
 * Dialog button listener that sends a PositiveConnectedTaxiEvent to the fragment's view model,
 * whichever button index fired it.
 */
package app.nav;

import android.content.DialogInterface;

import fr.quarevan.app.ui.module.g7connect.G7ConnectEvent;
import fr.quarevan.app.ui.module.g7connect.G7ConnectFragment;
import fr.quarevan.app.ui.module.g7connect.G7ConnectViewModel;

import kotlin.reflect.KProperty;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final G7ConnectFragment fragment;

    public DismissDialogListener(G7ConnectFragment g7ConnectFragment) {
        this.fragment = g7ConnectFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        KProperty<Object>[] delegates = G7ConnectFragment.properties;
        G7ConnectViewModel viewModel = this.fragment.getViewModel();
        // A new event is built on every click, and its flag is always true, so each press reports
        // the same positive answer.
        viewModel.onAction(new G7ConnectEvent.PositiveConnectedTaxiEvent(true));
    }

}
