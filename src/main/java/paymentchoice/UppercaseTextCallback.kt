package paymentchoice

import java.util.Locale

// Passes the typed text on in upper case.
class UppercaseTextCallback(
    val callback: (String) -> Unit
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        // Locale.ROOT keeps casing independent of the device locale, so "i" always becomes plain
        // "I".
        callback(value.uppercase(Locale.ROOT))
    }
}
