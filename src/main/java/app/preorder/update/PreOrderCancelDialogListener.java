/*
 * Dialog button listener that, whatever dialog or button index it receives, sends
 * OnG7ConnectAlertPositive to the fragment's G7 connect view model. That view model is obtained
 * through getValue at the moment of each click.
 */
package app.preorder.update;

import android.content.DialogInterface;

import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayFragment;

import kotlin.reflect.KProperty;

import app.g7connect.G7ConnectEvent;
import app.g7connect.MapViewModel;

public final class PreOrderCancelDialogListener implements DialogInterface.OnClickListener {
    public final PreOrderOverlayFragment fragment;

    public PreOrderCancelDialogListener(PreOrderOverlayFragment preOrderOverlayFragment) {
        this.fragment = preOrderOverlayFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.g7ConnectAccessViewModel.getValue().onAction(G7ConnectEvent.OnG7ConnectAlertPositive.INSTANCE);
    }
}
