package app.ui.paymentcard

import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import fr.quarevan.app.R
import ui.components.CardItem

// The payment rows of the booking edit screen.

/** The booking's payment: its label, tapped to choose another. */
@Composable
fun PaymentCell(label: String, modifier: Modifier?, onClick: () -> Unit) =
    CardItem(R.drawable.ic_payment_mean, stringResource(R.string.lblPayment), modifier ?: Modifier, subtitle = label, onClick = onClick)

/** The booking reference field, filled with the booking's reference. */
@Composable
fun PaymentChoiceHeader(value: String, hint: String, modifier: Modifier?, contentDescription: String, onValueChange: (String) -> Unit) =
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = (modifier ?: Modifier).semantics { this.contentDescription = contentDescription },
        placeholder = { Text(hint) },
    )

/** The terms of use acceptance, as renderOption draws it. */
@Composable
fun PaymentOptionItem(modifier: Modifier?, selectedValue: androidx.compose.runtime.MutableState<Boolean>, onClick: () -> Unit) =
    renderOption(modifier ?: Modifier, selectedValue, onClick)
