/*
 * Click listener that sends the OnPassenger event to the held fragment's view model each time the
 * bound view is clicked; the clicked view itself is not used.
 */
package app.preorder.update;

import android.view.View;

import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderEvent;
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayFragment;

import kotlin.reflect.KProperty;

public final class PreOrderDetailsClickListener implements View.OnClickListener {
    public final PreOrderOverlayFragment fragment;

    public PreOrderDetailsClickListener(PreOrderOverlayFragment preOrderOverlayFragment) {
        this.fragment = preOrderOverlayFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().onAction(PreOrderEvent.OnPassenger.INSTANCE);
    }
}
