/*
 * Renders a text field with show and hide toggling through TextFieldContent.renderToggleable. It
 * passes visible.value, message as supporting text, the default_text_field_access_token_hint
 * string, and the given width and height. Three callbacks are kept in the composer between
 * invocations: a ForwardingCallback with variant 0 that forwards each new string to onValueChange,
 * a ClearValueAction over onValueChange, and a ToggleAction over visible. Each callback is rebuilt
 * through composer.D only when composer.J flags its input or composer.f returns o_2.a_2.a.
 * Otherwise the stored object is reused.
 */
package app.auth

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.MutableState
import V.o_2
import app.field.TextFieldContent
import app.textfield.SupportingText
import androidx.compose.ui.Modifier
import n0.B_2
import supporting.SupportingTexts

public class ToggleTextFieldContent(
    @JvmField val message: String,
    @JvmField val modifier: Modifier,
    @JvmField val focusRequester: B_2,
    @JvmField val value: String,
    @JvmField val onValueChange: Function1<String, Unit>,
    @JvmField val width: Float,
    @JvmField val height: Float,
    @JvmField val visible: MutableState<Boolean>,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as o_2
        // Skip when the composer reports that nothing has changed.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.s()) {
            composer.y()
        } else {
            val keyboardOptions = KeyboardOptions(7, 7, 115)
            val visible = this.visible
            // visible.value is read once here, so this invocation renders with that snapshot,
            // while ToggleAction below is given the MutableState itself rather than the Boolean.
            val isVisible: Boolean = visible.value
            val supportingText: SupportingText = SupportingTexts.fromText(message)
            val hint = M0.g_2.b(composer, R.string.default_text_field_access_token_hint)
            val focusedModifier = androidx.compose.ui.focus.c_2.a(modifier, focusRequester)
            composer.K(205837111)
            val onValueChange = this.onValueChange
            val changed = composer.J(onValueChange)
            var cachedOnChange = composer.f()
            val empty = o_2.a_2.a
            if (changed || cachedOnChange === empty) {
                cachedOnChange = ForwardingCallback(onValueChange, 0)
                composer.D(cachedOnChange)
            }
            @Suppress("UNCHECKED_CAST")
            val onChange = cachedOnChange as Function1<String, Unit>
            composer.C()
            composer.K(205840855)
            val changedForClear = composer.J(onValueChange)
            var cachedOnClear = composer.f()
            if (changedForClear || cachedOnClear === empty) {
                cachedOnClear = ClearValueAction(onValueChange)
                composer.D(cachedOnClear)
            }
            @Suppress("UNCHECKED_CAST")
            val onClear = cachedOnClear as Function0<Unit>
            composer.C()
            composer.K(205844660)
            // Unlike the two callbacks above, this one is checked against the visible state object
            // rather than onValueChange, so a new onValueChange never rebuilds ToggleAction.
            val changedForToggle = composer.J(visible)
            var cachedOnToggle = composer.f()
            if (changedForToggle || cachedOnToggle === empty) {
                cachedOnToggle = ToggleAction(visible)
                composer.D(cachedOnToggle)
            }
            @Suppress("UNCHECKED_CAST")
            val onToggle = cachedOnToggle as Function0<Unit>
            composer.C()
            val width = this.width
            TextFieldContent.renderToggleable(value, onChange, focusedModifier, null, isVisible, keyboardOptions, null,
                hint, false, false, supportingText, 0.0f, width, height, onClear, onToggle, composer, 100859904, 3456)
        }
        return Unit
    }
}
