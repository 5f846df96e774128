/*
 * Holds a single G7ConnectFragment reference in a public final field.
 */
package app.nav;

import fr.quarevan.app.ui.module.g7connect.G7ConnectFragment;

public final class FragmentRef {
    public final G7ConnectFragment fragment;

    public FragmentRef(G7ConnectFragment g7ConnectFragment) {
        this.fragment = g7ConnectFragment;
    }
}
