/*
 * Shows a PhoneFormField at the current index, labelled by a string resource formatted with the
 * current text. Clicks go through a remembered reporter.
 */
package app.ui.field

import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import fr.quarevan.app.R

@Composable
fun LabeledField(
    onValueChange: (String) -> Unit,
    valueState: MutableState<String>,
    indexState: IntState
) {
    val label = stringResource(R.string.phone_form_field_label, valueState.value)
    val index = indexState.intValue
    // Keyed only on onValueChange, so a new reporter is built when that callback changes but not
    // when valueState does.
    val onClick = remember(onValueChange) { ValueReporter(valueState, onValueChange) }
    PhoneFormField(index, onClick, null, label)
}
