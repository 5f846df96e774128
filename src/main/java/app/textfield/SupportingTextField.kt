/*
 * Lays out a single-line text field with an optional title, animated supporting text and an
 * optional character counter. The counter setting is reduced to a nullable maxCount for the inner
 * field, and a "length/max" label appears only for CounterVisible. The title and the counter label
 * have their semantics cleared, while the outer modifier merges descendants and may set a content
 * description from semanticText. Each piece is built as a composable lambda and handed to
 * loginFieldLayout, which places them.
 */
package app.textfield

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import app.ui.input.TextField
import app.ui.text2.StyledText
import loginscreen.loginFieldLayout
import loginscreen.titleField
import ui.theme.AppTheme2

@Suppress("detekt.LongParameterList", "detekt.DestructuringDeclarationWithTooManyEntries")
@Composable
fun SupportingTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    active: Boolean = true,
    onClick: (() -> Unit)? = null,
    counter: CharacterCounter = CharacterCounter.CounterUnlimited,
    supportingText: SupportingText?,
    label: String? = null,
    isError: Boolean = false,
    semanticText: String? = null,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    textStyle: TextStyle = AppTheme2.ContentColorLocal.current.body,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    colors: TextFieldColors =
        TextFieldDefaults.colors(
            focusedContainerColor = AppTheme2.ScaleLocal.current.onSurface,
            unfocusedContainerColor = Color.Transparent,
            unfocusedTextColor = AppTheme2.ScaleLocal.current.onSurface,
            focusedTextColor = AppTheme2.ScaleLocal.current.outlineStrong,
            focusedSupportingTextColor = AppTheme2.ScaleLocal.current.backgroundBright
        ),
    minHeight: Dp = TextFieldDefaults.MinHeight,
    minWidth: Dp = minHeight,
    visible: Boolean = true,
    supportingSpacing: Float = 12f,
    leadingIcon: (@Composable () -> Unit)? = null
) {
    // Keyed on semanticText, so a new setter is made only when the description changes.
    val semantics = remember(semanticText) { SemanticsTextSetter(semanticText) }
    // Merging descendants makes the whole block read as one accessibility node.
    val semanticModifier = modifier.semantics(mergeDescendants = true, properties = semantics)
    // Unlimited gives null; both limited kinds pass their limit to the inner field, and only
    // CounterVisible also gets a label below.
    val maxCount: Int? =
        when (counter) {
            is CharacterCounter.CounterUnlimited -> null
            is CharacterCounter.CounterVisible -> counter.maxCount
            is CharacterCounter.CounterInvisible -> counter.maxCount
        }
    val titleContent: @Composable () -> Unit = {
        if (title != null) {
            // Cleared with an empty block so the title is not announced as a separate node.
            val test = remember { EmptySemantics() }
            titleField(
                title,
                Modifier.clearAndSetSemantics(test)
            )
        }
    }
    val field = @Composable {
        // Always single line; an inactive field is read-only rather than disabled, and minWidth
        // defaults to minHeight.
        TextField(
            value,
            onValueChange = onValueChange,
            Modifier.fillMaxWidth(),
            enable = enabled,
            label = label,
            leadingIcon = leadingIcon,
            isError = isError,
            keyboardOptions = keyboardOptions,
            singleLine = true,
            readOnly = !active,
            onClick = onClick,
            maxCount = maxCount,
            textStyle = textStyle,
            colors = colors,
            width = minWidth,
            height = minHeight,
            visible = visible,
            visualTransformation = visualTransformation,
            keyboardActions = keyboardActions
        )
    }
    // Animated by SupportingText; a null value shows nothing.
    val supporting = @Composable { SupportingText(supportingText) }
    val counterVisible = @Composable {
        if (counter is CharacterCounter.CounterVisible) {
            // For the value "abc" and CounterVisible(10), this reads "3/10".
            val test = "${value.length}/${counter.maxCount}"
            val semantics = remember { NoOpSemantics() }
            StyledText(
                test,
                Modifier.clearAndSetSemantics(semantics),
                AppTheme2.ScaleLocal.current.surfaceVariant
            )
        }
    }
    // Arguments go in loginFieldLayout's order: title, field, modifier, supporting text, counter,
    // spacing.
    loginFieldLayout(titleContent, field, semanticModifier, supporting, counterVisible, supportingSpacing)
}
