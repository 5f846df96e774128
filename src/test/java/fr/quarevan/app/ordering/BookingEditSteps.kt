package fr.quarevan.app.ordering

import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import app.di.module.CompletionAddressFragment
import androidx.recyclerview.widget.RecyclerView
import app.ordering.ui.UiModel
import app.vehicles.eta.VehiclesPickerDialogFragment
import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.home.panelRow
import fr.quarevan.app.await
import fr.quarevan.app.component
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.composeNodes
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment
import fr.quarevan.app.ui.module.searchaddress.SearchAddressFragment
import fr.quarevan.app.ui.texts
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** A backend whose demo account has a ride booked for tomorrow (B78, passenger Jean Dupont), and that ride. */
fun bookedRideForTomorrow(): Pair<BackendState, BackendState.Booking> {
    val state = BackendState()
    val account = state.account(BackendState.DEMO_LOGIN)!!
    val pickUp = BackendState.Place("P1", "10", "Rue de Rivoli", "Paris", "75001", 48.856, 2.35)
    val dropOff = BackendState.Place("P2", "1", "Rue Auber", "Paris", "75009", 48.87, 2.33)
    state.places += listOf(pickUp, dropOff).associateBy { it.id }
    val booking = BackendState.Booking("B78", account.accountId, pickUp, dropOff, "G7").apply {
        passengerName = "Jean Dupont"
        passengerPhone = "+33612345678"
        status = "BOOKED"
        rdvTime = ZonedDateTime.now(ZoneId.of("Europe/Paris")).plusDays(1).withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }
    account.bookings += booking
    return state to booking
}

/** The ride booked for tomorrow, picked up at a station's meeting point (Gare Montparnasse, Sortie Hall 1). */
fun bookedRideAtStation(): Pair<BackendState, BackendState.Booking> {
    val (state, booking) = bookedRideForTomorrow()
    state.addStation()
    booking.pickup = state.meetingPointPlace("MP-91")!!
    return state to booking
}

/** From the start: the menu's upcoming rides, then the ride card's own edit button, to the edit screen. */
fun AppLaunch.LaunchedApp.openBookingEdit() {
    fun text(id: Int) = activity.getString(id)
    screenAfterSplash()
    waitUntil("the menu") { text(R.string.menu_bookings) in shownTexts() }
    tap(text(R.string.menu_bookings))
    editFromBookings()
}

/** From the upcoming rides: the ride card's own edit button, to the edit screen. */
fun AppLaunch.LaunchedApp.editFromBookings() {
    fun text(id: Int) = activity.getString(id)
    waitUntil("the ride's edit button") { text(R.string.booking_edit) in shownTexts() }
    // The card's own edit button: the innermost clickable node showing its label.
    val root = activity.window.decorView
    composeNodes(root).last { node ->
        node.config.contains(SemanticsActions.OnClick) &&
            composeNodes(root).any { it.texts().contains(text(R.string.booking_edit)) && generateSequence(it) { n -> n.parent }.any { n -> n.id == node.id } }
    }.config[SemanticsActions.OnClick].action!!.invoke()
    waitUntil("the edit screen") { screen is BookingEditionFragment && "Jean Dupont" in shownTexts() }
}

/** From the edit screen: the passenger row (Jean Dupont) opens the passenger sheet. */
fun AppLaunch.LaunchedApp.openPassengerSheet() {
    tap("Jean Dupont")
    waitUntil("the passenger sheet") { activity.getString(R.string.save_changes_text) in shownTexts() }
}

/** From the start, with a ride booked at a station ([bookedRideAtStation]): the edit's pick-up row opens the meeting point picker. */
fun AppLaunch.LaunchedApp.openMeetingPointPickerInEdit() {
    openBookingEdit()
    waitUntil("the booked meeting point on the edit") { "Sortie Hall 1" in shownTexts() }
    tap("Sortie Hall 1")
    waitUntil("the picker's meeting points") { "Sortie Hall 2" in shownTexts() }
}

/** In the address search that shows: types [query] and taps the places search's suggestion for [street]; the search closes. */
fun AppLaunch.LaunchedApp.chooseInAddressSearch(query: String, street: String) {
    waitUntil("the address search") { screen is SearchAddressFragment }
    val search = screen as SearchAddressFragment
    search.requireView().findViewById<EditText>(R.id.searchEdit)!!.setText(query)
    fun suggestion() = search.panelRow<CompletionAddressFragment>(R.id.completionRecycler, street)
    waitUntil("$street in the completion list") { suggestion() != null }
    suggestion()!!.performClick()
    waitUntil("the search closed") { screen !is SearchAddressFragment }
}

/**
 * From the start to the edit screen, the service levels loaded again (the sign-in's run stored them
 * before the test offered more), then the vehicle card tapped: the vehicle picker's row of the
 * service level [level] is tapped once the picker lists it. Returns the picker's rows.
 */
fun AppLaunch.LaunchedApp.pickVehicleInEdit(level: String): List<UiModel.VehicleUiModel> {
    screenAfterSplash()
    await { component.serviceLevelRepositoryProvider.get().loadServiceLevels() }
    openBookingEdit()
    tap(activity.getString(R.string.title_vehicle))
    fun picker() = screen?.childFragmentManager?.findFragmentByTag("pick-vehicle") as VehiclesPickerDialogFragment?
    fun row() = picker()?.adapter?.currentList?.indexOfFirst { (it as? UiModel.VehicleUiModel)?.serviceLevelId == level } ?: -1
    fun rowView() = picker()?.view?.findViewById<RecyclerView>(R.id.list)?.findViewHolderForAdapterPosition(row())?.itemView
    waitUntil("the picker's $level row") { row() >= 0 && rowView() != null }
    val rows = picker()!!.adapter!!.currentList.filterIsInstance<UiModel.VehicleUiModel>()
    rowView()!!.performClick()
    return rows
}
