/*
 * Opens the material message dialog on click, creating a new ShowMaterialMessageDialog each time
 * and passing it, with the held fragment, to FragmentExtensionsKt.showDialogBuilder.
 */
package app.debug3;

import android.view.View;

import ktx.FragmentExtensionsKt;

public final class FragmentActionClickListener9 implements View.OnClickListener {
    public final DebugDesignDialogsFragment fragment;

    public FragmentActionClickListener9(DebugDesignDialogsFragment debugDesignDialogsFragment) {
        this.fragment = debugDesignDialogsFragment;
    }

    @Override
    public final void onClick(View view) {
        ShowMaterialMessageDialog showMaterialMessageDialog = new ShowMaterialMessageDialog();
        FragmentExtensionsKt.showDialogBuilder(this.fragment, showMaterialMessageDialog);
    }
}
