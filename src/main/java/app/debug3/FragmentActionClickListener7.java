/*
 * Opens the titled informative dialog on click by creating a new ShowInformativeTitleDialog, which
 * takes no arguments, and handing it with the held fragment to
 * FragmentExtensionsKt.showAlertDialog.
 */
package app.debug3;

import android.view.View;

import ktx.FragmentExtensionsKt;

public final class FragmentActionClickListener7 implements View.OnClickListener {
    public final DebugDesignDialogsFragment fragment;

    public FragmentActionClickListener7(DebugDesignDialogsFragment debugDesignDialogsFragment) {
        this.fragment = debugDesignDialogsFragment;
    }

    @Override
    public final void onClick(View view) {
        ShowInformativeTitleDialog showInformativeTitleDialog = new ShowInformativeTitleDialog();
        FragmentExtensionsKt.showAlertDialog(this.fragment, showInformativeTitleDialog);
    }
}
