/*
 * Renders a search field through SupportingTextField.render when invoked with a composer and
 * changedArg. The field shows value, the search_text_field_hint string, message as supporting
 * text, and the given width and height. The modifier is combined with focusRequester through c_2.a
 * before it is passed on. onValueChange reaches the field wrapped in a StringCallback with variant
 * 1, which is kept in the composer and reused across invocations.
 */
package app.auth

import androidx.compose.foundation.text.KeyboardOptions
import V.o_2
import app.textfield.SupportingText
import app.textfield.SupportingTextField
import callbacks.StringCallback
import androidx.compose.ui.Modifier
import n0.B_2
import supporting.SupportingTexts

public class SearchTextFieldContent(
    @JvmField val message: String,
    @JvmField val modifier: Modifier,
    @JvmField val focusRequester: B_2,
    @JvmField val value: String,
    @JvmField val onValueChange: Function1<String, Unit>,
    @JvmField val width: Float,
    @JvmField val height: Float,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as o_2
        // Skip when the composer reports that nothing has changed.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.s()) {
            composer.y()
        } else {
            val keyboardOptions = KeyboardOptions(6, 6, 115)
            val hint = M0.g_2.b(composer, R.string.search_text_field_hint)
            val supportingText: SupportingText = SupportingTexts.fromText(message)
            val focusedModifier = androidx.compose.ui.focus.c_2.a(modifier, focusRequester)
            composer.K(205796628)
            val onValueChange = this.onValueChange
            val changed = composer.J(onValueChange)
            var cached = composer.f()
            // The wrapper is rebuilt and stored through composer.D only when composer.J flags
            // onValueChange or composer.f returns o_2.a_2.a. Otherwise the stored wrapper object
            // is reused as is.
            if (changed || cached === o_2.a_2.a) {
                cached = StringCallback(onValueChange, 1)
                composer.D(cached)
            }
            @Suppress("UNCHECKED_CAST")
            val onChange = cached as Function1<String, Unit>
            composer.C()
            SupportingTextField.render(value, onChange, focusedModifier, null, false, null, null, supportingText, hint,
                false, null, false, keyboardOptions, null, null, null, null, 0.0f, width, false, height, null,
                composer, 0, 905970048, 6, 2354808)
        }
        return Unit
    }
}
