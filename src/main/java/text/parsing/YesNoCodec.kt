package text.parsing

import app.core.MappingError

/**
 * Utilitaire de conversion booléen ↔ représentation textuelle légère "Y" / "N".
 */
object YesNoCodec {

    /** Convertit un booléen vers `"Y"` si `true` sinon `"N"`. */
    fun format(value: Boolean): String = if (value) "Y" else "N"

    /** Convertit les alias 'Y'/'N' (insensible à la casse) vers un booléen. */
    fun parse(raw: String?): Boolean = when {
        // A null raw matches neither branch and throws; only a single y/Y or n/N is accepted.
        raw.equals("Y", ignoreCase = true) -> true
        raw.equals("N", ignoreCase = true) -> false
        else -> throw MappingError("Unknown boolean value: $raw")
    }
}
