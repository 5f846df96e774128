/*
 * Click listener that sends the singleton TermsMoreInfoEvent to the fragment's view model each
 * time it fires. It sends no retry event, and the clicked view is not used.
 */
package app.nav;

import android.view.View;

import fr.quarevan.app.ui.module.g7connect.G7ConnectEvent;
import fr.quarevan.app.ui.module.g7connect.G7ConnectFragment;
import fr.quarevan.app.ui.module.g7connect.G7ConnectViewModel;

import kotlin.reflect.KProperty;

public final class RetryClickListener implements View.OnClickListener {
    public final G7ConnectFragment fragment;

    public RetryClickListener(G7ConnectFragment g7ConnectFragment) {
        this.fragment = g7ConnectFragment;
    }

    @Override
    public void onClick(View view) {
        KProperty<Object>[] delegates = G7ConnectFragment.properties;
        G7ConnectViewModel viewModel = this.fragment.getViewModel();
        viewModel.onAction(G7ConnectEvent.TermsMoreInfoEvent.INSTANCE);
    }

}
