/*
 * Opens an alert on click from a ProviderOrInformativeDialogFunction, built anew each time from
 * the held fragment and the integer 1, which is passed through unchanged. The same fragment hosts
 * the alert via FragmentExtensionsKt.showAlertDialog.
 */
package app.debug3;

import android.view.View;

import ktx.FragmentExtensionsKt;
import app.dalrora.ProviderOrInformativeDialogFunction;

public final class FragmentActionClickListener6 implements View.OnClickListener {
    public final DebugDesignDialogsFragment fragment;

    public FragmentActionClickListener6(DebugDesignDialogsFragment debugDesignDialogsFragment) {
        this.fragment = debugDesignDialogsFragment;
    }

    @Override
    public final void onClick(View view) {
        DebugDesignDialogsFragment debugDesignDialogsFragment = this.fragment;
        FragmentExtensionsKt.showAlertDialog(debugDesignDialogsFragment, new ProviderOrInformativeDialogFunction(debugDesignDialogsFragment, 1));
    }
}
