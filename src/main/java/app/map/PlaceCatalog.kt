/*
 * Holds the fixed places the map uses. Each place is a title with coordinates and exists once as a
 * companion value. Each catalog instance groups these values into landmarks, stations and airports
 * lists.
 */
package app.map

import com.google.android.gms.maps.model.LatLng

// the list of places with coordinates
class PlaceCatalog() {
    /**
     * A plain class without equals, so two places are equal only when they are the same object,
     * which the distinct-pick loop in FitBoundsAnimation relies on.
     */
    class Place2(
        val title: String,
        val latlng: LatLng,
    )

    /**
     * Companion values exist once per process, so every PlaceCatalog lists the same objects;
     * showMap and MarkersContent also read eiffelTower and porteDeClichy directly.
     */
    companion object {
        val eiffelTower = Place2(
            title = "Eiffel Tower",
            latlng = LatLng(48.8584, 2.2945),
        )

        val porteDeClichy = Place2(
            title = "Porte de Clichy",
            latlng = LatLng(48.8954, 2.3161)
        )

        val luxembourgGardens = Place2(
            title = "Luxembourg Gardens",
            latlng = LatLng(48.8462, 2.3371),
        )

        val pereLachaise = Place2(
            title = "Père Lachaise",
            latlng = LatLng(48.8614, 2.3933),
        )

        val parcDeLaVillette = Place2(
            title = "Parc de la Villette",
            latlng = LatLng(48.8900, 2.3931),
        )

        val london = Place2(
            title = "London",
            latlng = LatLng(51.5007, -0.1246),
        )

        val lyon = Place2(
            title = "Lyon",
            latlng = LatLng(45.7622, 4.8227),
        )

        val gareDeLyon = Place2(
            title = "Gare de Lyon",
            latlng = LatLng(48.844321, 2.374467)
        )

        val gareDuNord = Place2(
            title = "Gare du Nord",
            latlng = LatLng(48.880949, 2.355313)
        )

        val gareSaintLazare = Place2(
            title = "Gare Saint-Lazare",
            latlng = LatLng(48.876247, 2.323645)
        )

        val gareMontparnasse = Place2(
            title = "Gare Montparnasse",
            latlng = LatLng(48.842222, 2.320278)
        )

        val gareDeLEst = Place2(
            title = "Gare de l'Est",
            latlng = LatLng(48.880914, 2.363673)
        )

        val charlesDeGaulle = Place2(
            title = "Charles de Gaulle",
            latlng = LatLng(49.0096906, 2.5479245)
        )

        val orly = Place2(
            title = "Orly",
            latlng = LatLng(48.725278, 2.359444)
        )

        val beauvaisTille = Place2(
            title = "Beauvais Tillé",
            latlng = LatLng(49.454722, 2.112778)
        )
    }

    /**
     * Pool for the random camera moves, which needs two or more entries for FitBoundsAnimation;
     * London and Lyon lie far outside Paris, so fitted bounds can span hundreds of kilometres.
     */
    val landmarks: List<Place2> = listOf(
        eiffelTower,
        porteDeClichy,
        luxembourgGardens,
        pereLachaise,
        parcDeLaVillette,
        london,
        lyon
    )

    // Liste globale pour ces marqueurs
    val stations: List<Place2> = listOf(
        gareDeLyon,
        gareDuNord,
        gareSaintLazare,
        gareMontparnasse,
        gareDeLEst
    )

    /**
     * Drawn by MarkersContent along with the stations, but never picked by the camera animations.
     */
    val airports: List<Place2> = listOf(charlesDeGaulle, orly, beauvaisTille)
}
