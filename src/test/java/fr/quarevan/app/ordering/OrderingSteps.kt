package fr.quarevan.app.ordering

import app.booking.preorder.CartProcessor
import backend.BackendState
import app.booking.preorder.PreOrderAvailabilityInteractor
import app.booking2.Coordinates
import app.booking2.Destination
import app.booking2.Favorite
import app.booking2.MapFocus
import app.booking2.OrderCart
import app.booking2.Place3
import app.booking2.PreOrderInfo
import androidx.navigation.fragment.NavHostFragment
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.home.categoryTab
import fr.quarevan.app.home.openPickUpSearch
import fr.quarevan.app.home.panelRow
import fr.quarevan.app.ui.module.searchaddress.view.SearchAddressTabLayoutView
import poi.panel.PanelPoiFragment
import java.time.ZoneId
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment
import fr.quarevan.app.ui.module.home.overlays.recap.OrderRecapOverlayFragment
import fr.quarevan.app.await
import fr.quarevan.app.ui.clickText
import fr.quarevan.app.ui.composeTexts
import fr.quarevan.app.component
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateDialogFragment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import androidx.fragment.app.DialogFragment
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import com.google.android.material.R as MaterialR

/**
 * The cart as the order sheet leaves it for a ride ordered for [date]: a pick-up in rue de
 * Rivoli, a destination in rue Auber (once home's order sheet has checked their area and given the
 * cart its taxi operator, which replaces the vehicle), the date, the default vehicle, then the
 * server's pre-order (estimate and token) through the pre-order use case; returns that pre-order.
 */
fun AppLaunch.LaunchedApp.prepareOrderForLater(date: ZonedDateTime): PreOrderInfo {
    val cart = component.cartProcessorProvider.get() as CartProcessor
    val orders = component.orderRepositoryProvider.get()
    fillOrderAddresses()
    waitUntil("the area check's taxi operator") { orders.currentState.taxiOperator is OrderCart.TaxiOperator.Cabco }
    return await {
        cart.execute(CartProcessor.Requests(listOf(
            CartProcessor.Request.UpdateDesiredDate(OrderCart.OrderDesiredDate.Later(date)),
            CartProcessor.Request.UpdateDefaultVehicle,
        )))
        val preOrder = component.preOrderAvailabilityInteractorProvider.get()
            .execute(PreOrderAvailabilityInteractor.Request(orders.currentState, false)).rightOrNull()
        val info = (preOrder as PreOrderAvailabilityInteractor.PreOrderResult.Available).info
        cart.execute(CartProcessor.Requests(listOf(CartProcessor.Request.OnPreOrder(info))))
        info
    }
}

/** A station with two meeting points for rides booked ahead and one for immediate rides only. */
fun BackendState.addStation() {
    val station = BackendState.Place("POI-9", "", "Gare Montparnasse", "Paris", "75015", 48.8412, 2.3205, "G").apply {
        meetingPoints += BackendState.MeetingPoint("MP-91", "Hall 1", "Sortie Hall 1", listOf("advance"))
        meetingPoints += BackendState.MeetingPoint("MP-92", "Hall 2", "Sortie Hall 2", listOf("advance"))
        meetingPoints += BackendState.MeetingPoint("MP-93", "Taxis", "Station de taxis", listOf("immediate"))
    }
    pois += station
    places[station.id] = station
}

/** Home's order sheet, once the pre-order overlay shows it. */
internal fun AppLaunch.LaunchedApp.orderSheet(home: HomeFragment): DalroRaFragment {
    val overlays = home.childFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
    fun sheet() = overlays.childFragmentManager.fragments.filterIsInstance<PreOrderOverlayFragment>().firstOrNull()
        ?.childFragmentManager?.findFragmentById(R.id.orderLauncher) as DalroRaFragment?
    waitUntil("the order sheet") { sheet()?.view != null }
    return sheet()!!
}

/**
 * Presses the order sheet's "order now" once the sheet's cart has its taxi operator and a vehicle;
 * gives the recap sheet that home's recap overlay then shows.
 */
internal fun AppLaunch.LaunchedApp.orderNowToRecap(home: HomeFragment): OrderRecapFragment {
    pressOrderNow(home)
    return recapSheet(home)
}

/** Presses the order sheet's "order now" once the sheet's cart has its taxi operator and a vehicle. */
internal fun AppLaunch.LaunchedApp.pressOrderNow(home: HomeFragment) {
    val sheet = orderSheet(home)
    waitUntil("the sheet's cart with its taxi operator and a vehicle") {
        sheet.viewModel.state.orderCart.let { it?.taxiOperator is OrderCart.TaxiOperator.Cabco && it.vehicle != null }
    }
    pressOrderButton(sheet, R.string.overlay_bottom_order_launcher_now)
}

/** The recap sheet that home's recap overlay shows, once it is resumed. */
internal fun AppLaunch.LaunchedApp.recapSheet(home: HomeFragment): OrderRecapFragment {
    val overlays = home.childFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
    fun recap() = overlays.childFragmentManager.fragments.filterIsInstance<OrderRecapOverlayFragment>().firstOrNull()
        ?.childFragmentManager?.findFragmentById(R.id.orderRecapSheet) as OrderRecapFragment?
    waitUntil("the recap sheet") { recap()?.isResumed == true }
    return recap()!!
}

/** A pick-up in rue de Rivoli and a destination in rue Auber put in the cart, as the address search does. */
fun AppLaunch.LaunchedApp.fillOrderAddresses() {
    val cart = component.cartProcessorProvider.get() as CartProcessor
    fun address(street: String, postalCode: String, latitude: Double, longitude: Double) = Favorite.SimpleAddress(
        Place3(coordinates = Coordinates(latitude, longitude), name = "1 $street", streetNumber = "1", street = street, city = "Paris", postalCode = postalCode, country = "FR"),
    )
    await {
        cart.execute(CartProcessor.Requests(listOf(
            CartProcessor.Request.UpdatePickUpAddress(address("Rue de Rivoli", "75001", 48.856, 2.35), MapFocus.AddressSelection),
            CartProcessor.Request.UpdateDropOffAddress(address("Rue Auber", "75009", 48.87, 2.33), MapFocus.AddressSelection),
        )))
    }
}

/**
 * Presses the order sheet's button labelled [label] once the sheet shows both order buttons,
 * enabled.
 */
internal fun AppLaunch.LaunchedApp.pressOrderButton(sheet: DalroRaFragment, label: Int) {
    val buttons = listOf(R.string.overlay_bottom_order_launcher_now, R.string.overlay_bottom_order_launcher_later).map(activity::getString)
    waitUntil("the order buttons") {
        sheet.viewModel.stateLiveData.value?.laterButton?.isEnabled == true && composeTexts(sheet.requireView()).containsAll(buttons)
    }
    clickText(sheet.requireView(), activity.getString(label))
}

/**
 * With the cart's two addresses filled in ([fillOrderAddresses]) and checked by home's order sheet
 * (the taxi operator it gives the cart), presses the sheet's "order later", which makes the cart a
 * ride for later whose date is asked for.
 */
internal fun AppLaunch.LaunchedApp.pressOrderLater(home: HomeFragment) {
    val orders = component.orderRepositoryProvider.get()
    fillOrderAddresses()
    val sheet = orderSheet(home)
    waitUntil("the area check's taxi operator") { orders.currentState.taxiOperator is OrderCart.TaxiOperator.Cabco }
    pressOrderButton(sheet, R.string.overlay_bottom_order_launcher_later)
    waitUntil("a ride for later") { orders.currentState.desiredDate == OrderCart.OrderDesiredDate.Later(null) }
}

/**
 * From home: the cart's two addresses filled in, then the station [name] (POI [poiId]) tapped as the
 * pick-up in the POI panel that the order sheet's address search opens on its train stations' tab;
 * then the sheet's "order later" pressed and a ride tomorrow at 10:00 picked on the trip date sheet.
 */
internal fun AppLaunch.LaunchedApp.orderLaterFromStation(name: String, poiId: String) {
    val orders = component.orderRepositoryProvider.get()
    fillOrderAddresses()
    val search = openPickUpSearch()
    val tabs = search.requireView().findViewById<SearchAddressTabLayoutView>(R.id.tabLayout)!!
    waitUntil("the category tabs") { tabs.categoryTab("Train station") != null }
    tabs.categoryTab("Train station")!!.performClick()
    waitUntil("$name in the POI panel") { search.panelRow<PanelPoiFragment>(R.id.list_view, name) != null }
    search.panelRow<PanelPoiFragment>(R.id.list_view, name)!!.performClick()
    waitUntil("home with $name as pick-up") {
        screen is HomeFragment && (orders.currentState.pickUpAddress as? Destination.OnPoi)?.poi?.id == poiId
    }
    val sheet = orderSheet(screen as HomeFragment)
    waitUntil("the area check's taxi operator") { orders.currentState.taxiOperator is OrderCart.TaxiOperator.Cabco }
    pressOrderButton(sheet, R.string.overlay_bottom_order_launcher_later)
    val paris = ZoneId.of("Europe/Paris")
    pickTripDate(ZonedDateTime.now(paris).toLocalDate().plusDays(1), LocalTime.of(10, 0))
}

/**
 * On the trip date sheet that shows: taps its day row and picks [date] in the date picker's
 * calendar, taps its hour row and types [time] in the time picker's keyboard mode, each confirmed
 * with the picker's OK, then presses the sheet's validate.
 */
internal fun AppLaunch.LaunchedApp.pickTripDate(date: LocalDate, time: LocalTime) {
    fun text(id: Int) = activity.getString(id)
    waitUntil("the trip date sheet") { text(R.string.validate) in shownTexts() }
    val sheet = navHost.childFragmentManager.fragments.filterIsInstance<SelectTripDateDialogFragment>().single()
    fun picker(tag: String): View {
        waitUntil("the $tag") { (sheet.childFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view?.isShown == true }
        return sheet.childFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    tap(text(R.string.day))
    val calendar = picker("datePicker")
    val day = date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
    waitUntil("$date in the calendar") {
        val grid = calendar.descendants<GridView>().firstOrNull { grid -> (0 until grid.count).any { grid.adapter.getItem(it) == day } }
        if (grid == null) {
            // The calendar opens on the month of the sheet's date: the next month is one page on.
            calendar.requireViewById<View>(MaterialR.id.month_navigation_next).performClick()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            return@waitUntil false
        }
        val position = (0 until grid.count).first { grid.adapter.getItem(it) == day }
        grid.performItemClick(grid.getChildAt(position - grid.firstVisiblePosition), position, grid.adapter.getItemId(position))
    }
    calendar.requireViewById<View>(MaterialR.id.confirm_button).performClick()
    ShadowLooper.idleMainLooper()

    tap(text(R.string.hour))
    val clock = picker("timePicker")
    clock.requireViewById<View>(MaterialR.id.material_timepicker_mode_button).performClick()
    ShadowLooper.idleMainLooper()
    clock.requireViewById<View>(MaterialR.id.material_hour_text_input).descendants<EditText>().single().setText("%02d".format(time.hour))
    clock.requireViewById<View>(MaterialR.id.material_minute_text_input).descendants<EditText>().single().setText("%02d".format(time.minute))
    clock.requireViewById<View>(MaterialR.id.material_timepicker_ok_button).performClick()
    ShadowLooper.idleMainLooper()

    tap(text(R.string.validate))
}

internal fun View.tree(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).tree() } } ?: emptyList())

internal inline fun <reified T : View> View?.descendants(): List<T> = this!!.tree().filterIsInstance<T>()

/** The recap sheet's header cell that reads [text], once the sheet shows it. */
internal fun OrderRecapFragment.headerCell(text: String): View? =
    binding.recapInfoContainer.let { cells -> (0 until cells.childCount).map(cells::getChildAt) }
        .firstOrNull { (it as android.widget.TextView).text == text && it.isShown }
