/*
 * Click listener that sends the ShowDetails action to the fragment's view model, so the view model
 * decides what the tap does. The view model is fetched from the fragment on each click, not when
 * the listener is built.
 */
package app.jalnofen.callbacks;

import android.view.View;

import fr.quarevan.app.ui.module.jalnofen.JalnoFenAction;
import fr.quarevan.app.ui.module.jalnofen.JalnoFenFragment;

import kotlin.reflect.KProperty;

public final class ShowDetailsClickListener implements View.OnClickListener {
    public final JalnoFenFragment fragment;

    public ShowDetailsClickListener(JalnoFenFragment jalnoFenFragment) {
        this.fragment = jalnoFenFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] delegatedProperties = JalnoFenFragment.delegatedProperties;
        this.fragment.getViewModel().onAction(JalnoFenAction.ShowDetails.INSTANCE);
    }
}
