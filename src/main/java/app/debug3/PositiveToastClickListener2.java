/*
 * On every click, shows the short toast "positive button clicked" using the held fragment's
 * context. requireContext throws IllegalStateException when that fragment is detached; 0 means
 * Toast.LENGTH_SHORT.
 */
package app.debug3;

import android.view.View;
import android.widget.Toast;

public final class PositiveToastClickListener2 implements View.OnClickListener {
    public final DebugDesignDialogsFragment fragment;

    public PositiveToastClickListener2(DebugDesignDialogsFragment debugDesignDialogsFragment) {
        this.fragment = debugDesignDialogsFragment;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(this.fragment.requireContext(), "positive button clicked", 0).show();
    }
}
