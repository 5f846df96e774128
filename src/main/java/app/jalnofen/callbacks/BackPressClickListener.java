/*
 * Click listener that makes a tap behave like the system back button, by asking the fragment's
 * host activity to run its own back-press handling.
 */
package app.jalnofen.callbacks;

import android.view.View;

import fr.quarevan.app.ui.module.jalnofen.JalnoFenFragment;

import kotlin.reflect.KProperty;

public final class BackPressClickListener implements View.OnClickListener {
    public final JalnoFenFragment fragment;

    public BackPressClickListener(JalnoFenFragment jalnoFenFragment) {
        this.fragment = jalnoFenFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] delegatedProperties = JalnoFenFragment.delegatedProperties;
        this.fragment.requireActivity().onBackPressed();
    }
}
