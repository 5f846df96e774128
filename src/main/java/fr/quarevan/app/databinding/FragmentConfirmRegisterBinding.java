/*
 * Looks up the six views of the register-confirmation screen under a LinearLayout root, all in the
 * constructor, and exposes them as fields.
 */
package fr.quarevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import fr.quarevan.app.R;
import fr.quarevan.app.ui.utils.custom.view.PinEntryEditText;

/** The views of fragment_confirm_register.xml that the confirmation by code binds. */
public final class FragmentConfirmRegisterBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final ComposeView phone;
    public final PinEntryEditText pinInput;
    public final TextView errorText;
    public final MaterialButton resendButton;
    public final MaterialButton submitButton;

    /**
     * Each findViewById searches the whole subtree below root and nothing is checked, so a field
     * holds null when no view carries that ID. The cast to LinearLayout throws ClassCastException
     * for any other root type.
     */
    private FragmentConfirmRegisterBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.phone = root.findViewById(R.id.phone);
        this.pinInput = root.findViewById(R.id.pinInput);
        this.errorText = root.findViewById(R.id.errorText);
        this.resendButton = root.findViewById(R.id.resendButton);
        this.submitButton = root.findViewById(R.id.submitButton);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a new binding, and so repeats every lookup, on each call; keep the result rather
     * than binding again.
     */
    public static FragmentConfirmRegisterBinding bind(View root) {
        return new FragmentConfirmRegisterBinding(root);
    }
}
