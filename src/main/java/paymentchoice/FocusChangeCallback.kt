package paymentchoice

import n0.G_2

/**
 * Reduces each focus event to the Boolean from value.b() before calling back.
 */
class FocusChangeCallback(
    val callback: (Boolean) -> Unit
) : Function1<G_2, Unit> {
    override fun invoke(value: G_2) {
        callback(value.b())
    }
}
