package app.debug3;

import android.view.View;

import ktx.FragmentExtensionsKt;

public final class FragmentActionClickListener1 implements View.OnClickListener {
    public final DebugDesignDialogsFragment fragment;

    public FragmentActionClickListener1(DebugDesignDialogsFragment debugDesignDialogsFragment) {
        this.fragment = debugDesignDialogsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Each click builds a new dialog description and hands it to the fragment's material
        // dialog helper.
        ShowMaterialMultilineDialog showMaterialMultilineDialog = new ShowMaterialMultilineDialog();
        FragmentExtensionsKt.showDialogBuilder(this.fragment, showMaterialMultilineDialog);
    }
}
