/*
 * A semantics block that sets no properties on its receiver.
 */
package app.bookingconfirmation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class EmptySemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(it: SemanticsPropertyReceiver) { }
}
