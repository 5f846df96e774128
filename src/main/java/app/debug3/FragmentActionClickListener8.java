/*
 * Opens the negative informative dialog on click. Each click wraps the held fragment in a new
 * ShowInformativeNegativeDialog and shows it through FragmentExtensionsKt.showAlertDialog, with
 * that fragment as host.
 */
package app.debug3;

import android.view.View;

import ktx.FragmentExtensionsKt;

public final class FragmentActionClickListener8 implements View.OnClickListener {
    public final DebugDesignDialogsFragment fragment;

    public FragmentActionClickListener8(DebugDesignDialogsFragment debugDesignDialogsFragment) {
        this.fragment = debugDesignDialogsFragment;
    }

    @Override
    public final void onClick(View view) {
        DebugDesignDialogsFragment debugDesignDialogsFragment = this.fragment;
        FragmentExtensionsKt.showAlertDialog(debugDesignDialogsFragment, new ShowInformativeNegativeDialog(debugDesignDialogsFragment));
    }
}
