/*
 * Click listener that sends the tap to the host activity's back-press dispatcher, so the
 * G7ConnectFragment screen reacts as if the system back button had been pressed.
 */
package app.nav;

import android.view.View;

import fr.quarevan.app.ui.module.g7connect.G7ConnectFragment;

import kotlin.reflect.KProperty;

public final class BackClickListener implements View.OnClickListener {
    public final G7ConnectFragment fragment;

    public BackClickListener(G7ConnectFragment g7ConnectFragment) {
        this.fragment = g7ConnectFragment;
    }

    @Override
    public void onClick(View view) {
        KProperty<Object>[] delegates = G7ConnectFragment.properties;
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity when the click arrives.
        this.fragment.requireActivity()
                .getOnBackPressedDispatcher()
                .onBackPressed();
    }

}
