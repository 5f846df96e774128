package app.debug3;

import android.view.View;

import com.google.maps.android.compose.r2_2;

import ktx.FragmentExtensionsKt;

public final class FragmentActionClickListener2 implements View.OnClickListener {
    public final DebugDesignDialogsFragment fragment;

    public FragmentActionClickListener2(DebugDesignDialogsFragment debugDesignDialogsFragment) {
        this.fragment = debugDesignDialogsFragment;
    }

    @Override
    public final void onClick(View view) {
        // A new r2_2 is built per click and shown through the fragment's material dialog helper.
        r2_2 r2_2Var = new r2_2(1);
        FragmentExtensionsKt.showDialogBuilder(this.fragment, r2_2Var);
    }
}
