package app.pricing

/**
 * A price as a transport's callback hands it on: one with a description to show beside it.
 */
sealed class Price {
    data class WithDescription(val description: String?) : Price()
}
