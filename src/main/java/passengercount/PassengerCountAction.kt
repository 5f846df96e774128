/*
 * Actions the passenger-count sheet sends to its view model: pick a count, or confirm it.
 */
package passengercount

sealed class PassengerCountAction {
    data class OnSelectPassengerCount(val passengerCount: Int) : PassengerCountAction()
    object Confirm : PassengerCountAction()
}
