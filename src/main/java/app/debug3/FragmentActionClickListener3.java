/*
 * Opens the material yes dialog on click by creating a new ShowMaterialYesDialog each time and
 * passing it, together with the held fragment, to FragmentExtensionsKt.showDialogBuilder.
 */
package app.debug3;

import android.view.View;

import ktx.FragmentExtensionsKt;

public final class FragmentActionClickListener3 implements View.OnClickListener {
    public final DebugDesignDialogsFragment fragment;

    public FragmentActionClickListener3(DebugDesignDialogsFragment debugDesignDialogsFragment) {
        this.fragment = debugDesignDialogsFragment;
    }

    @Override
    public final void onClick(View view) {
        ShowMaterialYesDialog showMaterialYesDialog = new ShowMaterialYesDialog();
        FragmentExtensionsKt.showDialogBuilder(this.fragment, showMaterialYesDialog);
    }
}
