/*
 * Opens a random informative dialog on click. The held fragment is used twice: once as the host
 * given to showAlertDialog, and once inside the ShowRandomInformativeDialog, which is built anew
 * on every click.
 */
package app.debug3;

import android.view.View;

import ktx.FragmentExtensionsKt;

public final class FragmentActionClickListener11 implements View.OnClickListener {
    public final DebugDesignDialogsFragment fragment;

    public FragmentActionClickListener11(DebugDesignDialogsFragment debugDesignDialogsFragment) {
        this.fragment = debugDesignDialogsFragment;
    }

    @Override
    public final void onClick(View view) {
        DebugDesignDialogsFragment debugDesignDialogsFragment = this.fragment;
        FragmentExtensionsKt.showAlertDialog(debugDesignDialogsFragment, new ShowRandomInformativeDialog(debugDesignDialogsFragment));
    }
}
