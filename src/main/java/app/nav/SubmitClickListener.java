/*
 * Click listener that sends the singleton AddCardEvent to the fragment's view model each time it
 * fires. The clicked view is not read, and no field contents travel with the event.
 */
package app.nav;

import android.view.View;

import fr.quarevan.app.ui.module.g7connect.G7ConnectEvent;
import fr.quarevan.app.ui.module.g7connect.G7ConnectFragment;
import fr.quarevan.app.ui.module.g7connect.G7ConnectViewModel;

import kotlin.reflect.KProperty;

public final class SubmitClickListener implements View.OnClickListener {
    public final G7ConnectFragment fragment;

    public SubmitClickListener(G7ConnectFragment g7ConnectFragment) {
        this.fragment = g7ConnectFragment;
    }

    @Override
    public void onClick(View view) {
        KProperty<Object>[] delegates = G7ConnectFragment.properties;
        // The view model is looked up at click time, not when the listener is created.
        G7ConnectViewModel viewModel = this.fragment.getViewModel();
        viewModel.onAction(G7ConnectEvent.AddCardEvent.INSTANCE);
    }

}
