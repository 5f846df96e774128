/*
 * Holds direct references to the register form's views, looked up once by id from an already
 * inflated root, so the form's listeners and observers reach them without searching again. bind()
 * is the only way to build one, since the constructor is private. It casts the root to
 * ConstraintLayout and fills each public field with findViewById. The lookups are not checked, so
 * an id absent from the layout leaves that field null.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fr.quarevan.app.R;

/** The views of fragment_register_form.xml that the register form binds. */
public final class FragmentRegisterFormBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    /**
     * Each TextInputLayout field is where FormUpdateHandler shows a field's error, while the
     * matching EditText field is where the register button reads that field's text.
     */
    public final TextInputLayout firstName;
    public final TextInputEditText firstNameEditText;
    public final TextInputLayout lastName;
    public final TextInputEditText lastNameEditText;
    public final TextInputLayout email;
    public final TextInputEditText emailEditText;
    public final TextInputLayout password;
    public final TextInputEditText passwordEditText;
    public final TextView passwordHelper;
    public final ComposeView phoneValue;
    public final MaterialCheckBox termsCdsCheckBox;
    public final MaterialButton registerBtn;

    private FragmentRegisterFormBinding(View root) {
        // The cast throws ClassCastException when the root is not a ConstraintLayout, so bind()
        // fails at once on a root of another type.
        this.rootView = (ConstraintLayout) root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.firstName = root.findViewById(R.id.firstName);
        this.firstNameEditText = root.findViewById(R.id.firstNameEditText);
        this.lastName = root.findViewById(R.id.lastName);
        this.lastNameEditText = root.findViewById(R.id.lastNameEditText);
        this.email = root.findViewById(R.id.email);
        this.emailEditText = root.findViewById(R.id.emailEditText);
        this.password = root.findViewById(R.id.password);
        this.passwordEditText = root.findViewById(R.id.passwordEditText);
        this.passwordHelper = root.findViewById(R.id.passwordHelper);
        this.phoneValue = root.findViewById(R.id.phoneValue);
        this.termsCdsCheckBox = root.findViewById(R.id.termsCdsCheckBox);
        this.registerBtn = root.findViewById(R.id.registerBtn);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Nothing is inflated here; the caller inflates the layout and passes its root.
     */
    public static FragmentRegisterFormBinding bind(View root) {
        return new FragmentRegisterFormBinding(root);
    }
}
