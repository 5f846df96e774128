/*
 * Click listener that sends OnMyLocationPressed to the held fragment's view model on every click
 * of the bound view, whichever view was clicked.
 */
package app.preorder.update;

import android.view.View;

import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderEvent;
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayFragment;

import kotlin.reflect.KProperty;

public final class PreOrderInfoClickListener implements View.OnClickListener {
    public final PreOrderOverlayFragment fragment;

    public PreOrderInfoClickListener(PreOrderOverlayFragment preOrderOverlayFragment) {
        this.fragment = preOrderOverlayFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().onAction(PreOrderEvent.OnMyLocationPressed.INSTANCE);
    }
}
