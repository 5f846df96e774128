package pinentry;

import android.view.View;

import fr.quarevan.app.ui.utils.custom.view.PinEntryEditText;

/**
 * Puts the cursor after the last digit, then hands the click to the field's own listener.
 */
public final class PinClickHandler implements View.OnClickListener {
    public final PinEntryEditText editText;

    public PinClickHandler(PinEntryEditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onClick(View view) {
        this.editText.setSelection(this.editText.getText().length());
        View.OnClickListener listener = this.editText.clickListener;
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
