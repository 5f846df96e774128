/*
 * Pairs an optional title and hint as a value; two instances are equal when both fields match,
 * with null matching null and a null field hashing as 0.
 */
package app.booking2

class CoffeeInterstitialInfo(val title: String?, val hint: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoffeeInterstitialInfo) return false

        if (title != other.title) return false
        return hint == other.hint
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (hint?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "CoffeeInterstitialInfo(title=$title, hint=$hint)"
}
