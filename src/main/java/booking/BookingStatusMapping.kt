package booking

/**
 * RedirectResolver's booking phase mapper; the resolver computes the phase itself and calls no member.
 */
class BookingStatusMapping
