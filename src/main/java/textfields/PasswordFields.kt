/*
 * Two composables for password entry. The first is a single-line labelled text field with optional
 * content below it; it masks the input only when its keyboard type is Password. The second lists
 * the password rules next to a status image. The criteria map's keys are string resource ids, and
 * status is a drawable resource id; both are resolved while composing.
 */
package textfields

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.ui.text2.StyledText
import ui.theme.AppTheme2

/**
 * A labelled text field; a password keyboard hides the typed characters. [supportingText] sits
 * under the field.
 */
@Composable
fun ShowTextField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    supportingText: (@Composable () -> Unit)? = null,
) {
    Column(modifier.fillMaxWidth()) {
        // Masking depends only on keyboardOptions: KeyboardType.Password gets
        // PasswordVisualTransformation, so a caller that wants dots must pass that keyboard type;
        // any other type shows the text as typed.
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(label) },
            singleLine = true,
            keyboardOptions = keyboardOptions,
            visualTransformation =
                if (keyboardOptions.keyboardType == KeyboardType.Password) PasswordVisualTransformation() else VisualTransformation.None,
        )
        // A null supportingText adds nothing below the field.
        supportingText?.invoke()
    }
}

/**
 * The password rules, each with a mark telling whether it is met, after the icon of the whole
 * check.
 */
@Composable
fun PasswordCriteria(criteria: Map<Int, Boolean>, status: Int, modifier: Modifier = Modifier) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The status drawable gets no content description, so accessibility services skip it.
        Image(painterResource(status), contentDescription = null, modifier = Modifier.size(16.dp))
        Column {
            // Rows follow the map's iteration order. For example, {ruleA to true, ruleB to false}
            // gives "✓ " plus ruleA's text in the onSurface colour, then "✗ " plus ruleB's text in
            // the error colour.
            criteria.forEach { (rule, isMet) ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    StyledText(
                        text = (if (isMet) "✓ " else "✗ ") + stringResource(rule),
                        color = if (isMet) AppTheme2.ScaleLocal.current.onSurface else AppTheme2.ScaleLocal.current.error,
                    )
                }
            }
        }
    }
}
