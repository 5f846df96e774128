package app.debug3;

import android.view.View;

import ktx.FragmentExtensionsKt;

public final class FragmentActionClickListener2 implements View.OnClickListener {
    public final DebugDesignDialogsFragment fragment;

    public FragmentActionClickListener2(DebugDesignDialogsFragment debugDesignDialogsFragment) {
        this.fragment = debugDesignDialogsFragment;
    }

    @Override
    public final void onClick(View view) {
        // A new ShowMaterialOkCancelDialog is built per click and shown through the fragment's material dialog helper.
        ShowMaterialOkCancelDialog showMaterialOkCancelDialog = new ShowMaterialOkCancelDialog();
        FragmentExtensionsKt.showDialogBuilder(this.fragment, showMaterialOkCancelDialog);
    }
}
