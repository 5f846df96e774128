/*
 * Opens the informative message dialog on click. Each click creates a new
 * ShowInformativeMessageDialog and passes it, with the held fragment, to
 * FragmentExtensionsKt.showAlertDialog, which is the alert path rather than the material builder
 * path.
 */
package app.debug3;

import android.view.View;

import ktx.FragmentExtensionsKt;

public final class FragmentActionClickListener10 implements View.OnClickListener {
    public final DebugDesignDialogsFragment fragment;

    public FragmentActionClickListener10(DebugDesignDialogsFragment debugDesignDialogsFragment) {
        this.fragment = debugDesignDialogsFragment;
    }

    @Override
    public final void onClick(View view) {
        ShowInformativeMessageDialog showInformativeMessageDialog = new ShowInformativeMessageDialog();
        FragmentExtensionsKt.showAlertDialog(this.fragment, showInformativeMessageDialog);
    }
}
