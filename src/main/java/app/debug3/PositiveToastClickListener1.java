/*
 * Shows a short toast reading "positive button clicked" on each click. The 0 is
 * Toast.LENGTH_SHORT, and requireContext throws IllegalStateException if the held fragment is not
 * attached.
 */
package app.debug3;

import android.view.View;
import android.widget.Toast;

public final class PositiveToastClickListener1 implements View.OnClickListener {
    public final DebugDesignDialogsFragment fragment;

    public PositiveToastClickListener1(DebugDesignDialogsFragment debugDesignDialogsFragment) {
        this.fragment = debugDesignDialogsFragment;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(this.fragment.requireContext(), "positive button clicked", 0).show();
    }
}
