/*
 * Models whether a drop-off option can be offered: unavailable cases carry a BaseError or are
 * unknown, and available cases either carry a required flag or go through a partner.
 */
package app.booking2

import app.core.BaseError

sealed class DropOffOption {

    sealed class Unavailable : DropOffOption() {

        data class UnavailableWithError(val error: BaseError) : Unavailable() {
            override fun toString(): String = "NoG7(error=$error)"
        }

        object Unknown : Unavailable()
    }

    sealed class Available : DropOffOption() {

        /**
         * @param isDropOffRequired Whether the drop-off option is required.
         */
        data class WithDropOff(val isDropOffRequired: Boolean) : Available() {
            override fun toString(): String = "ByG7(isDropOffRequired=$isDropOffRequired)"
        }

        /**
         * A singleton with no fields, so a `when` matches it with `is` or by identity.
         */
        object ByPartner : Available() {
            override fun toString(): String = "ByPartner(isDropOffRequired=false, partners=null)"
        }
    }
}
