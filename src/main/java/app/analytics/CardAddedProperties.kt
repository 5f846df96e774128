package app.analytics

/** The properties of a "card added" event: where the card was added from. */
object CardAddedProperties {
    enum class Origin(val value: String) {
        IN_G7_CONNECT("g7_connect"),
        IN_PROFILE("profile"),
        IN_RECAP("recap"),
        IN_REGISTRATION("registration"),
    }
}
