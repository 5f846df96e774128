package directions

// Encoded polyline points, stored inline as a String
@JvmInline
value class Polyline(val points: String)
