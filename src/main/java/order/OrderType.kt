package order

/**
 * Whether a booking is ordered for now or for later.
 */
enum class OrderType { NOW, LATER }
