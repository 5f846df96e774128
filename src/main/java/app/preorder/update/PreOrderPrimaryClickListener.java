/*
 * Click listener that first passes 3 and the clicked view to a0_2.h, then sends OnG7Connect to the
 * fragment's G7 connect view model, cast to MapViewModel.
 */
package app.preorder.update;

import M1.a0_2;

import android.view.View;

import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayFragment;

import kotlin.reflect.KProperty;

import app.g7connect.G7ConnectEvent;
import app.g7connect.MapViewModel;

public final class PreOrderPrimaryClickListener implements View.OnClickListener {
    public final PreOrderOverlayFragment fragment;

    public PreOrderPrimaryClickListener(PreOrderOverlayFragment preOrderOverlayFragment) {
        this.fragment = preOrderOverlayFragment;
    }

    /**
     * If getValue returns something other than a MapViewModel, the cast throws ClassCastException,
     * and by then a0_2.h has already run.
     */
    @Override
    public final void onClick(View view) {
        KProperty<Object>[] kPropertyArr = PreOrderOverlayFragment.bindingProperties;
        a0_2.h(3, view);
        ((MapViewModel) this.fragment.g7ConnectAccessViewModel.getValue()).onAction(G7ConnectEvent.OnG7Connect.INSTANCE);
    }
}
