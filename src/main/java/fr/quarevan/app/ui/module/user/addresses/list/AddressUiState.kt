/*
 * Describes each kind of row the address list can show. NoneRow carries no data. DetailSection
 * rows fall into two groups. Home, Work, Favorite and Account rows show a saved address: their
 * key, title and subtitle come from that address, and they use a chevron icon and primary text
 * colour. AddHome, AddWork and AddFavorite rows offer to add an address: they have a fixed key, no
 * title, a plus icon and secondary text colour. AddressEventLambda matches a saved row's key
 * against the view model's addresses and handles add rows by their type alone.
 */
package fr.quarevan.app.ui.module.user.addresses.list

import fr.quarevan.app.R
import app.ui.addresses.TextColor

/**
 * Rows of the address list.
 */
sealed class AddressUiState {

    /**
     * A row with no fields. Every instance is the same object.
     */
    object NoneRow : AddressUiState()

    /** A clickable row of the list. */
    sealed class DetailSection : AddressUiState() {
        /**
         * For saved-address rows this is the address key used to find the address on click. For
         * add rows it is a fixed constant.
         */
        abstract val key: String
        /**
         * Nullable because add rows always set it to null. Saved rows pass it through from their
         * data.
         */
        abstract val title: String?
        abstract val subtitle: String?
        abstract val iconRes: Int
        /**
         * Chevron for rows that open an existing address. Plus-in-circle for rows that add one.
         */
        abstract val secondaryIconRes: Int
        /**
         * Primary colour for saved addresses, secondary for add rows, so the two groups read
         * differently.
         */
        abstract val textColor: TextColor

        data class Home(
            override val key: String,
            override val title: String?,
            override val subtitle: String,
        ) : DetailSection() {
            override val iconRes = R.drawable.ic_addresses_home_orange
            override val secondaryIconRes = R.drawable.ic_addresses_chevron_right
            override val textColor = TextColor.ON_BACKGROUND_PRIMARY
        }

        data class Work(
            override val key: String,
            override val title: String?,
            override val subtitle: String,
        ) : DetailSection() {
            override val iconRes = R.drawable.ic_addresses_briefcase
            override val secondaryIconRes = R.drawable.ic_addresses_chevron_right
            override val textColor = TextColor.ON_BACKGROUND_PRIMARY
        }

        data class Favorite(
            override val key: String,
            override val title: String?,
            override val subtitle: String,
        ) : DetailSection() {
            override val iconRes = R.drawable.ic_addresses_star
            override val secondaryIconRes = R.drawable.ic_addresses_chevron_right
            override val textColor = TextColor.ON_BACKGROUND_PRIMARY
        }

        /**
         * Same icons and colour pattern as the other saved rows, but with a generic address icon.
         */
        data class Account(
            override val key: String,
            override val title: String?,
            override val subtitle: String,
        ) : DetailSection() {
            override val iconRes = R.drawable.ic_addresses_address
            override val secondaryIconRes = R.drawable.ic_addresses_chevron_right
            override val textColor = TextColor.ON_BACKGROUND_PRIMARY
        }

        // Rows offering to add an address of a given type

        data class AddHome(
            override val subtitle: String,
        ) : DetailSection() {
            /**
             * Only the subtitle is a constructor value, so two AddHome rows with the same subtitle
             * are equal.
             */
            override val key = "ADD_HOME"
            override val title: String? = null
            override val iconRes = R.drawable.ic_addresses_home_orange
            override val secondaryIconRes = R.drawable.ic_addresses_plus_in_circle
            override val textColor = TextColor.ON_BACKGROUND_SECONDARY
        }

        data class AddWork(
            override val subtitle: String,
        ) : DetailSection() {
            override val key = "ADD_WORK"
            override val title: String? = null
            override val iconRes = R.drawable.ic_addresses_briefcase
            override val secondaryIconRes = R.drawable.ic_addresses_plus_in_circle
            override val textColor = TextColor.ON_BACKGROUND_SECONDARY
        }

        data class AddFavorite(
            override val subtitle: String,
        ) : DetailSection() {
            override val key = "ADD_FAVORITE"
            override val title: String? = null
            override val iconRes = R.drawable.ic_addresses_star
            override val secondaryIconRes = R.drawable.ic_addresses_plus_in_circle
            override val textColor = TextColor.ON_BACKGROUND_SECONDARY
        }
    }
}
