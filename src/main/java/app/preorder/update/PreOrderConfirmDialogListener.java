/*
 * Dialog button listener that reports acceptance of a location information alert. It wraps the
 * held alert's location event type in OnLocationInformationAlertAccepted and sends it to the
 * fragment's view model.
 */
package app.preorder.update;

import android.content.DialogInterface;

import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderEvent;
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayFragment;
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayUiModel;

import kotlin.reflect.KProperty;

public final class PreOrderConfirmDialogListener implements DialogInterface.OnClickListener {
    public final PreOrderOverlayFragment fragment;
    public final PreOrderOverlayUiModel.LocationInformationAlert handler;

    public PreOrderConfirmDialogListener(PreOrderOverlayFragment preOrderOverlayFragment, PreOrderOverlayUiModel.LocationInformationAlert locationInformationAlert) {
        this.fragment = preOrderOverlayFragment;
        this.handler = locationInformationAlert;
    }

    /**
     * The event type is read when the button is pressed, not when the listener is built. The
     * dialog and button index arguments are not used.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.getViewModel().onAction(new PreOrderEvent.OnLocationInformationAlertAccepted(this.handler.getLocationEventType()));
    }
}
