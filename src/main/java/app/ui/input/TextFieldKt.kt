/*
 * Builds a text input on top of BasicTextField, using two helper composables inside its decoration
 * box. TextField checks each edit against maxLength before passing it to the caller. It keeps a
 * remembered focus flag that decides whether ClearButton is shown, and it can draw an indicator
 * line using the same interactionSource it gives BasicTextField. The field stores no text itself,
 * so the caller must feed each accepted value back through value.
 */
package app.ui.input

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import app.ui.text2.StyledText
import ui.theme.AppTheme2 as AppTheme

/**
 * Кнопка очистки поля: показывается, когда [visible] и [value] не пустое.
 * Если [onClear] не задан, значение очищается через [onValueChange].
 */
@Composable
fun ClearButton(
    visible: Boolean,
    value: String,
    onClear: (() -> Unit)?,
    onValueChange: (String) -> Unit
) {
    // Both conditions are needed, so an empty field never shows the icon even while focused. When
    // onClear is null, the fallback lambda is remembered per onValueChange and sends an empty
    // string.
    if (visible && value.isNotEmpty()) {
        Icon(
            painter = painterResource(2131232320),
            contentDescription = stringResource(2132017942),
            tint = AppTheme.colors.textSecondary,
            modifier = Modifier.clickable(
                onClick = onClear ?: remember(onValueChange) { { onValueChange("") } }
            )
        )
    }
}

/**
 * Подсказка, показывается только когда [value] пустое.
 */
@Composable
fun Placeholder(
    placeholder: String?,
    value: String,
    colors: TextFieldColors,
    enabled: Boolean
) {
    // The placeholder disappears as soon as value has any character, even a single space.
    if (placeholder != null && value.isEmpty()) {
        StyledText(
            text = placeholder,
            color = colors.placeholderColor(enabled).value
        )
    }
}

/**
 * Компонент [TextField] — обёртка над [BasicTextField] с подсказкой,
 * кнопкой очистки, иконками по краям и линией-индикатором снизу.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    placeholder: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = TextFieldDefaults.TextFieldShape,
    clearable: Boolean = true,
    onClear: (() -> Unit)? = null,
    maxLength: Int? = 0,
    textStyle: TextStyle = AppTheme.typography.body,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(
        textColor = AppTheme.colors.textPrimary,
        backgroundColor = Color.Transparent,
        focusedIndicatorColor = AppTheme.colors.textPrimary,
        unfocusedIndicatorColor = AppTheme.colors.divider,
        errorIndicatorColor = AppTheme.colors.error,
        placeholderColor = AppTheme.colors.textSecondary
    ),
    minHeight: Dp = TextFieldDefaults.MinHeight,
    minWidth: Dp = TextFieldDefaults.MinWidth,
    showIndicator: Boolean = true
) {
    // Видимость кнопки очистки, меняется при смене фокуса.
    val showClearButton = remember { mutableStateOf(clearable) }

    // Цвет текста берём из стиля, а если он не задан — из colors.
    val textColor = textStyle.color.takeOrElse { colors.textColor(enabled).value }
    // Merging keeps every other attribute of textStyle and only fixes the color. For example, a
    // style with an unspecified color gets colors.textColor(enabled).
    val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))

    // The modifier order is background, then the optional indicator line, then the minimum size,
    // then the focus listener.
    BasicTextField(
        value = value,
        cursorBrush = SolidColor(colors.cursorColor(isError).value),
        modifier = modifier
            .background(colors.backgroundColor(enabled).value, shape)
            .composed {
                // With showIndicator false, the bare Modifier adds nothing to the chain, so only
                // the background and size apply.
                then(
                    if (showIndicator) {
                        // indicatorLine is an extension declared inside TextFieldDefaults, so it
                        // is only callable within this scope.
                        with(TextFieldDefaults) {
                            // The line reads focus from interactionSource and switches to the
                            // error color when isError is true, so it must share the source given
                            // to BasicTextField.
                            Modifier.indicatorLine(enabled, isError, interactionSource, colors)
                        }
                    } else {
                        Modifier
                    }
                )
            }
            .defaultMinSize(minWidth = minWidth, minHeight = minHeight)
            .onFocusChanged(
                remember(clearable) {
                    { focusState: FocusState ->
                        if (clearable) {
                            // showClearButton starts as clearable, so before any focus change a
                            // clearable field shows the button. After that it follows focus. When
                            // clearable is false, the flag never changes from its initial false.
                            showClearButton.value = focusState.isFocused
                        }
                    }
                }
            ),
        // Значение длиннее maxLength (если он задан и больше нуля) отбрасывается.
        onValueChange = remember(maxLength, onValueChange) {
            { newValue: String ->
                if (maxLength == null || maxLength <= 0 || newValue.length <= maxLength) {
                    // An edit that is too long is dropped whole, not trimmed. With maxLength 5 and
                    // "abcd", pasting "xy" gives "abcdxy" (length 6), which is ignored, so the
                    // field keeps "abcd". A null maxLength, or the default 0, accepts any length.
                    onValueChange(newValue)
                }
            }
        },
        enabled = enabled,
        textStyle = mergedTextStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight makes this row take all the width left over, which pushes the clear
                // button and the trailing icon to the end.
                Row(
                    modifier = Modifier.weight(1f, fill = true),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The leading icon is placed before the text, inside the weighted row.
                    leadingIcon?.invoke()

                    // ── Основное поле с подсказкой поверх ───────────────────
                    Box {
                        // The Box stacks its children, so the placeholder is drawn on top of the
                        // inner text field.
                        innerTextField()
                        // The placeholder gets the same enabled flag as the field, so its color
                        // follows the enabled state.
                        Placeholder(placeholder, value, colors, enabled)
                    }
                }

                // The clear button gets the caller's onValueChange directly, outside the maxLength
                // check. Its empty string would pass that check anyway.
                ClearButton(showClearButton.value, value, onClear, onValueChange)

                // The trailing icon comes after the clear button and is always shown when given.
                trailingIcon?.invoke()
            }
        }
    )
}
