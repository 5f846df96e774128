package fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora

import app.booking2.AddressId
import app.booking2.Favorite
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateResult
import app.meetingpoint.MeetingPoint
import order.OrderType
import app.streetnumber.StreetNumberDecision

/**
 * Actions du lanceur de commande.
 */
sealed class DalroRaAction() {

    /**
     * Sur la commande.
     */
    data class OnOrder(val  type: OrderType) : DalroRaAction()

    /**
     * Sur la commande sans doublon.
     */
    data object OnOrderWithoutDuplicate : DalroRaAction()

    /**
     * Sur la commande avec réservation en cours.
     */
    data object OnOrderWithOngoingBooking : DalroRaAction()

    /**
     * Sur l'action de prise en charge.
     */
    data object OnPickUpAction : DalroRaAction()

    /**
     * Sur l'action de dépose.
     */
    data object OnDropOffAction : DalroRaAction()

    /**
     * Annuler la commande.
     */
    data object CancelOrder : DalroRaAction()

    /**
     * Sur commande annulée en raison d'une réservation en cours.
     */
    data object OnCancelOrderDueToOngoingBooking : DalroRaAction()

    /**
     * Sur rechercher.
     */
    data class OnSearch(val isDropOff: Boolean) : DalroRaAction()

    /**
     * Sur la décision de numéro de rue.
     */
    data class OnStreetNumber(val streetNumber: StreetNumberDecision) : DalroRaAction()

    /**
     * Sélectionner la prise en charge.
     */
    data class SelectPickUp(val address: Favorite) : DalroRaAction()

    /**
     * Sélectionner la dépose.
     */
    data class SelectDropOff(val address: Favorite) : DalroRaAction()

    /**
     * Sur favori ajouté.
     */
    data class OnFavoriteAdded(val id: AddressId) : DalroRaAction()

    /**
     * Sur le résultat du point de rencontre sélectionné
     */
    data class OnSelectMeetingPointResult(
        val poiId: String,
        val meetingPoint: MeetingPoint,
        val orderType: OrderType,
    ) : DalroRaAction()

    /**
     * Sur le résultat de la date de commande sélectionnée.
     */
    data class OnSelectOrderDateResult(val result: SelectTripDateResult.SelectedTripDate) : DalroRaAction()
}
