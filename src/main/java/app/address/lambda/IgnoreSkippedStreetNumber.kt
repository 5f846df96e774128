/*
 * A do-nothing callback for a skipped street number decision that ignores its argument.
 */
package app.address.lambda

import app.streetnumber.StreetNumberDecision

class IgnoreSkippedStreetNumber : Function1<StreetNumberDecision, Unit> {
    override
    fun invoke(streetNumberDecision: StreetNumberDecision) {
        return
    }
}
