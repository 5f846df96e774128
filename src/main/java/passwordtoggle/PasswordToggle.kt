package passwordtoggle

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import fr.quarevan.app.R

/** Shows or masks a password field's text, with the start icon telling which. */
class PasswordToggleHelper {
    private val shown = mutableSetOf<TextInputLayout>()

    fun shouldShowPassword(layout: TextInputLayout): Boolean = layout in shown

    fun setup(layout: TextInputLayout) {
        layout.editText?.transformationMethod =
            if (shouldShowPassword(layout)) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        layout.setStartIconDrawable(
            if (shouldShowPassword(layout)) R.drawable.ic_password_visibility_on else R.drawable.ic_password_visibility_off
        )
    }

    fun toggle(layout: TextInputLayout) {
        if (!shown.remove(layout)) shown += layout
        setup(layout)
    }
}

class PasswordToggleClickListener(private val helper: PasswordToggleHelper, private val layout: TextInputLayout) :
    View.OnClickListener {
    override fun onClick(v: View?) = helper.toggle(layout)
}

/** Shows the clear and visibility icons only while the field holds text. */
class PasswordTextChangeCallback(private val helper: PasswordToggleHelper, private val layout: TextInputLayout) :
    (CharSequence?) -> Unit {
    override fun invoke(text: CharSequence?) {
        val isVisible = !text.isNullOrEmpty()
        layout.isEndIconVisible = isVisible
        layout.isStartIconVisible = isVisible
    }
}

/** Shows the icons only while the field has the focus and holds text. */
class PasswordFocusChangeListener(private val layout: TextInputLayout) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val isVisible = hasFocus && !layout.editText?.text.isNullOrEmpty()
        layout.isEndIconVisible = isVisible
        layout.isStartIconVisible = isVisible
    }
}
