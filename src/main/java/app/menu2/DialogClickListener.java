/*
 * A dialog click listener that sends MenuEvent.ConfirmLogout to the host fragment's view model,
 * whatever dialog or button index fired it.
 */
package app.menu2;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final MenuFragment host;

    public DialogClickListener(MenuFragment g7ConnectFragment2) {
        this.host = g7ConnectFragment2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.host.getViewModel().handleAction(MenuEvent.ConfirmLogout.INSTANCE);
    }
}
