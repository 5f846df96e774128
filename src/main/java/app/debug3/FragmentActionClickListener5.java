/*
 * Opens the positive informative dialog on click. Each click builds a
 * ShowInformativePositiveDialog around the held fragment and hands it to
 * FragmentExtensionsKt.showAlertDialog, with that fragment as host.
 */
package app.debug3;

import android.view.View;

import ktx.FragmentExtensionsKt;

public final class FragmentActionClickListener5 implements View.OnClickListener {
    public final DebugDesignDialogsFragment fragment;

    public FragmentActionClickListener5(DebugDesignDialogsFragment debugDesignDialogsFragment) {
        this.fragment = debugDesignDialogsFragment;
    }

    @Override
    public final void onClick(View view) {
        DebugDesignDialogsFragment debugDesignDialogsFragment = this.fragment;
        FragmentExtensionsKt.showAlertDialog(debugDesignDialogsFragment, new ShowInformativePositiveDialog(debugDesignDialogsFragment));
    }
}
