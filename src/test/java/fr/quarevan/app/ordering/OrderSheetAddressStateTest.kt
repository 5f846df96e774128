package fr.quarevan.app.ordering

import app.booking2.Coordinates
import app.booking2.Destination
import app.booking2.MapFocus
import app.booking2.OrderCart
import app.booking2.Place3
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaUiMapper
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaViewModel.DalroRaState.AddressLookupResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * What the order sheet's cards show for the cart's addresses: a pick-up still at the map's default
 * position is no pick-up yet (the card keeps its hint), a missing pick-up is "not found", a pick-up
 * on a plain address can be made a favourite, and a drop-off never can.
 */
class OrderSheetAddressStateTest {
    private val rivoli = Destination.OnAddress(Place3(coordinates = Coordinates(48.856, 2.35), street = "Rue de Rivoli", city = "Paris"))

    @Test
    fun `the cards' address states follow the cart's selections`() {
        assertNull(DalroRaUiMapper.buildAddressState(OrderCart.OrderAddressSelection(rivoli, MapFocus.PositionFocus.DefaultPosition), false))
        assertEquals(AddressLookupResult.NotFoundResult.NOT_FOUND, DalroRaUiMapper.buildAddressState(null, false))
        assertEquals(AddressLookupResult.ValidResult(rivoli, canBeFavorite = true), DalroRaUiMapper.buildAddressState(OrderCart.OrderAddressSelection(rivoli, MapFocus.AddressSelection), false))
        assertEquals(AddressLookupResult.ValidResult(rivoli, canBeFavorite = false), DalroRaUiMapper.buildAddressState(OrderCart.OrderAddressSelection(rivoli, MapFocus.AddressSelection), true))
        assertNull(DalroRaUiMapper.buildAddressState(null, true))
    }
}
