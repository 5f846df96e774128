/*
 * Dialog button listener that tells the fragment's G7ConnectViewModel the user chose to contact
 * the referent, by sending the singleton ContactReferentEvent. The button index argument is
 * ignored, so any button this is attached to sends the same event.
 */
package app.nav;

import android.content.DialogInterface;

import fr.quarevan.app.ui.module.g7connect.G7ConnectEvent;
import fr.quarevan.app.ui.module.g7connect.G7ConnectFragment;
import fr.quarevan.app.ui.module.g7connect.G7ConnectViewModel;

import kotlin.reflect.KProperty;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final G7ConnectFragment fragment;

    public ConfirmDialogListener(G7ConnectFragment g7ConnectFragment) {
        this.fragment = g7ConnectFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        KProperty<Object>[] delegates = G7ConnectFragment.properties;
        // The view model is looked up on each click rather than stored, so this listener can be
        // created before the view model is ready.
        G7ConnectViewModel viewModel = this.fragment.getViewModel();
        viewModel.onAction(G7ConnectEvent.ContactReferentEvent.INSTANCE);
    }

}
