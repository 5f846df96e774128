/*
 * Dialog button handler that asks the booking detail view model to remove the favorite address
 * named by the error's favoriteKey, then closes the dialog.
 */
package app.navigation.bookingactions;

import android.content.DialogInterface;
import app.ui.booking.AddressUiModel;
import fr.quarevan.app.ui.module.booking.detail.BookingDetailFragment;

public final class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    public final AddressUiModel error;
    public final BookingDetailFragment fragment;

    public ErrorDialogClickListener(AddressUiModel error, BookingDetailFragment fragment) {
        this.error = error;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String favoriteKey = error.favoriteKey;
        // With a null favoriteKey no action is sent, and the click only dismisses the dialog.
        if (favoriteKey != null) {
            fragment.getViewModel().onAction(new fr.quarevan.app.ui.module.booking.detail.BookingDetailAction.RemoveFavoriteAddress(favoriteKey));
        }
        dialog.dismiss();
    }
}
