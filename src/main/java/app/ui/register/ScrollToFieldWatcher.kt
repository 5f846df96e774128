/*
 * After each text change, scrolls the fragment's scrollable container so that view comes into
 * sight. It then reports the new text to the view model as a PasswordChanged action.
 */
package app.ui.register

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormFragment
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormAction

/**
 * A [TextWatcher] used to scroll to the current [view] when the user is editing the field.
 */
class ScrollToFieldWatcher(
    val view: AppCompatTextView,
    val fragment: RegisterFormFragment,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val phoneNumberScroll = fragment.binding.scrollableContainer
        val layoutParams = view.layoutParams
        val topMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        val scrollBounds = Rect()
        val isVisible = view.getLocalVisibleRect(scrollBounds)
        // When the view is partly visible, the scroll covers the hidden part: a view 120 px high
        // with 80 px visible scrolls 40 px. When it is not visible at all, the scroll is its top
        // margin plus its height.
        val mustScrollY = if (isVisible) {
            view.measuredHeight - scrollBounds.height()
        } else {
            topMargin + view.measuredHeight
        }
        // A fully visible view gives 0, so no scroll is made.
        if (!isVisible || mustScrollY > 0) {
            phoneNumberScroll.smoothScrollBy(0, mustScrollY)
        }
        fragment.viewModel.onAction(action = RegisterFormAction.PasswordChanged(editable?.toString()))
    }
}
