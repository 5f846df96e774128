/*
 * Handles toolbar menu clicks for the dialog by sending a Close action to its view model for one
 * item id.
 */
package ixdelix;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public final class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final IxdeLixDialogFragment owner;

    public MenuItemClickListener(IxdeLixDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        IxdeLixDialogFragment.Launcher launcher = IxdeLixDialogFragment.Companion;
        // Returning false for any other item leaves the click unhandled, so other menu handling
        // still sees it.
        if (it.getItemId() != 2131362073) {
            return false;
        }
        this.owner.getViewModel().onAction(IxdeLixAction.Close.instance);
        return true;
    }
}
