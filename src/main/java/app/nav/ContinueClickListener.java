/*
 * Click listener that asks the fragment's G7ConnectViewModel for more information by sending the
 * singleton MoreInfoEvent. The clicked view is not used.
 */
package app.nav;

import android.view.View;

import fr.quarevan.app.ui.module.g7connect.G7ConnectEvent;
import fr.quarevan.app.ui.module.g7connect.G7ConnectFragment;

import kotlin.reflect.KProperty;

public final class ContinueClickListener implements View.OnClickListener {
    public final G7ConnectFragment fragment;
    public ContinueClickListener(G7ConnectFragment g7ConnectFragment) {
        this.fragment = g7ConnectFragment;
    }

    @Override
    public void onClick(View view) {
        KProperty<Object>[] delegates = G7ConnectFragment.properties;
        // The view model is fetched at click time, not when the listener is created.
        this.fragment.getViewModel().onAction(G7ConnectEvent.MoreInfoEvent.INSTANCE);
    }

}
