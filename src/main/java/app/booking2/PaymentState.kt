package app.booking2

/**
 * State of a booking's invoice payment. No caller reads a member yet; the mapper that fills it
 * from the invoice state is still missing.
 */
class PaymentState
