// Part of the backend stand-in (see BackendServer): the content a fresh server starts with, as the
// app's JSON entities hold it (configuration, resources, tutorials, walking guides).
package backend

import fr.quarevan.app.data.net.entity.configuration.RestConfiguration
import fr.quarevan.app.data.net.entity.resources.RestResources
import fr.quarevan.app.data.net.entity.tutorial.RestTutorialSection
import fr.quarevan.app.data.net.entity.walkingguide.RestWalkingGuide

/**
 * Keeps the seed data as fixed lists and builds the app's REST entities from them on each call, so
 * resources() gives one service-level entry per level, whose description adds its luggage count,
 * and taxis() gives three taxis a level. A taxi's id joins the level id, a zero and its index.
 * Each taxi sits further north of central Paris as the index and level id grow, and further west
 * as the index grows: level 3's second taxi is "302" at 48.8746, 2.3482. Only each level's third
 * taxi has hz set. configuration() takes its update stamps and terms from the caller and places
 * both interstitial windows in the past.
 */
object Seeds {
    /** A service level of the offer: id, wire id, label, category, peak and off-peak prices in euros, its vehicle types. */
    class Level(val id: Int, val code: String, val label: String, val category: Int, val peak: Int, val offPeak: Int, val luggage: Int, val vehicleTypes: List<String>)

    val levels = listOf(
        Level(1, "G7", "Berline", 1, 12, 10, 2, listOf("*2", "BR")),
        Level(2, "G7GREEN", "Électrique", 1, 14, 12, 2, listOf("*G")),
        Level(3, "G7VAN", "Van", 2, 20, 17, 6, listOf("5P", "6P", "7P")),
    )

    /** Vehicle options (id to label). */
    val options = listOf("CB" to "Paiement par carte", "AN" to "Animal accepté")

    /** Waiting options (id, label, price in euros) offered for pick-ups at airports (A) and stations (G); an order names one by its tag, its id. */
    val waitingOptions = listOf(Triple("D1", "Attente 15 min", "0"), Triple("D2", "Attente 45 min", "15"))

    val pois = listOf(
        BackendState.Place("POI-1", "", "Gare de Lyon", "Paris", "75012", 48.8443, 2.3744, "G"),
        BackendState.Place("POI-2", "", "Aéroport Paris-Orly", "Orly", "94390", 48.7262, 2.3652, "A"),
    )

    /** Streets of Paris that the places search knows besides saved addresses and POIs (one with no number). */
    val streets = listOf(
        BackendState.Place("S-1", "10", "Rue de la Paix", "Paris", "75002", 48.8690, 2.3316),
        BackendState.Place("S-2", "5", "Avenue Anatole France", "Paris", "75007", 48.8584, 2.2945),
        BackendState.Place("S-3", "", "Avenue des Champs-Élysées", "Paris", "75008", 48.8698, 2.3078),
    )

    /** Taxis around central Paris, a few of each service level. */
    fun taxis() = levels.flatMap { level ->
        (1..3).map { i ->
            BackendState.Taxi(
                "${level.id}0$i", level.code, level.vehicleTypes.first(), 48.8566 + 0.003 * i * level.id, 2.3522 - 0.002 * i,
                listOf("Toyota", "Peugeot", "Tesla")[i - 1], listOf("Noir", "Gris", "Blanc")[i - 1], "AB-${level.id}0$i-CD", "Driver ${level.id}$i",
                hz = i == 3,
            )
        }
    }

    private const val PAST_START = "2020-01-01T00:00:00+0100"
    private const val PAST_END = "2020-01-01T01:00:00+0100"

    fun configuration(updated: String, termsVersion: String, termsHash: String, termsExt: String) = RestConfiguration(
        g7ConnectBlacklistedCodAbonnes = null,
        rideFollow = RestConfiguration.RideFollow(15, 30, 60),
        radar = RestConfiguration.Radar(10, 150, 30, "available", 5),
        address = RestConfiguration.Address(300, 1000, "Maison", "Travail"),
        feature = RestConfiguration.Feature(
            RestConfiguration.Feature.PassengerNbFilter(true),
            RestConfiguration.Feature.MusicConfiguration(true, false),
            RestConfiguration.Feature.KioskConfiguration(true, false),
            RestConfiguration.Feature.BriroTec(true),
        ),
        booking = RestConfiguration.Booking(30),
        card = RestConfiguration.Card(365),
        tip = RestConfiguration.Tip(20, 2),
        interstitial = RestConfiguration.Interstitial(
            RestConfiguration.Maintenance(PAST_START, PAST_END, "Maintenance en cours.", "Appeler un conseiller ?"),
            RestConfiguration.Overload(PAST_START, PAST_END, "Forte demande en cours.", "Appeler un conseiller ?"),
        ),
        lastUpdate = RestConfiguration.LastUpdate(updated, updated, updated),
        terms = RestConfiguration.Terms(termsVersion, RestConfiguration.Terms.Content(termsHash, termsExt)),
        geolocationConfirmation = RestConfiguration.GeolocationConfirmation(30),
    )

    fun resources() = RestResources(
        id = 1,
        appLaunchError = RestResources.AppLaunchError("0123456789"),
        peakHoursInfo = "Tarif majoré aux heures de pointe.",
        estimatePrices = RestResources.RestEstimatePrices(1, 4.0f, 7.0f, 4.0f),
        greenTree = RestResources.RestGreenTree("Arbre", 3600),
        mapBanner = RestResources.RestMapBanner(
            "Position imprécise", "Une course en attente", "%d courses en attente",
        ),
        mapMessage = null,
        bookingHistory = RestResources.RestBookingHistory(
            RestResources.RestBookingHistory.RestCustomerService("objets@example.com", "reclamation@example.com"),
            RestResources.RestBookingHistory.RestEmailForm("Objet perdu", "Réclamation"),
        ),
        subscriptionPromotion = RestResources.RestSubscriptionPromotion(
            "https://offers.example.com/club", "https://offers.example.com/pass",
        ),
        musicResources = RestResources.RestMusicResources(
            "Choisissez votre musique",
            RestResources.RestMusicResources.RestPlaylist(
                "https://music.example.com/spotify", "https://music.example.com/deezer",
                "https://music.example.com/youtube", "https://music.example.com/qobuz",
            ),
        ),
        faq = RestResources.RestFaq("https://www.example.com/faq"),
        loyaltyProgram = null,
        kioskResources = RestResources.KioskResources(
            10, 50, "Presse à bord",
            RestResources.KioskResources.RestNoAccess("Kiosque", "Réservé aux courses en cours."),
        ),
        espressoText1 = null,
        espressoText2 = null,
        serviceLevels = levels.map {
            RestResources.RestServiceLevel(
                it.id, RestResources.RestServiceLevel.RestDescription(it.label, "${it.label}, ${it.luggage} bagages"),
                it.code, it.category, it.peak, it.offPeak, it.luggage, it.label,
            )
        },
        warningPopups = emptyList(),
        warningFollows = emptyList(),
        warningMessageList = emptyList(),
        serviceLevelCategories = listOf(
            RestResources.RestServiceLevelCategory(1, "Courses"),
            RestResources.RestServiceLevelCategory(2, "Groupes"),
        ),
        rideFollowClickToCall = RestResources.RestRideFollowClickToCall("0123456789", "0600000000"),
    )

    fun tutorials() = listOf(
        RestTutorialSection(
            1, 1, "Commander un taxi",
            listOf(
                RestTutorialSection.Picture(1, "Choisir l'adresse", "uploads/tutorial-1.png"),
                RestTutorialSection.Picture(2, "Confirmer la course", "uploads/tutorial-2.png"),
            ),
        ),
    )

    fun walkingGuides() = listOf(
        RestWalkingGuide(
            1, "Gare de Lyon", "POI-1", "POI-1",
            listOf(
                RestWalkingGuide.WalkingGuideStep(
                    "1", "Sortez par la porte principale.", "Sortie",
                    RestWalkingGuide.WalkingGuideStep.Picture("Porte principale", "uploads/guide-1.png"),
                ),
            ),
        ),
    )
}
