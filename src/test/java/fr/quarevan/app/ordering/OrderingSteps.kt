package fr.quarevan.app.ordering

import app.booking.preorder.CartProcessor
import app.booking.preorder.PreOrderAvailabilityInteractor
import app.booking2.Coordinates
import app.booking2.Favorite
import app.booking2.MapFocus
import app.booking2.OrderCart
import app.booking2.Place3
import app.booking2.PreOrderInfo
import androidx.navigation.fragment.NavHostFragment
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayFragment
import fr.quarevan.app.await
import fr.quarevan.app.ui.clickText
import fr.quarevan.app.ui.composeTexts
import fr.quarevan.app.component
import java.time.ZonedDateTime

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

/** Home's order sheet, once the pre-order overlay shows it. */
internal fun AppLaunch.LaunchedApp.orderSheet(home: HomeFragment): DalroRaFragment {
    val overlays = home.childFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
    fun sheet() = overlays.childFragmentManager.fragments.filterIsInstance<PreOrderOverlayFragment>().firstOrNull()
        ?.childFragmentManager?.findFragmentById(R.id.orderLauncher) as DalroRaFragment?
    waitUntil("the order sheet") { sheet()?.view != null }
    return sheet()!!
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
