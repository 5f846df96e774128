/*
 * Opens the full informative dialog on click. A new ShowInformativeFullDialog is built from the
 * held fragment on each click, and that same fragment hosts it through
 * FragmentExtensionsKt.showAlertDialog.
 */
package app.debug3;

import android.view.View;

import ktx.FragmentExtensionsKt;

public final class FragmentActionClickListener4 implements View.OnClickListener {
    public final DebugDesignDialogsFragment fragment;

    public FragmentActionClickListener4(DebugDesignDialogsFragment debugDesignDialogsFragment) {
        this.fragment = debugDesignDialogsFragment;
    }

    @Override
    public final void onClick(View view) {
        DebugDesignDialogsFragment debugDesignDialogsFragment = this.fragment;
        FragmentExtensionsKt.showAlertDialog(debugDesignDialogsFragment, new ShowInformativeFullDialog(debugDesignDialogsFragment));
    }
}
