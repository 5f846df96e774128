package directions

// Value and display text of a distance or a duration
data class DistanceDuration (
        val value: String?,
        val text: String?
)
