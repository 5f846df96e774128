package app.booking2

/** What asking the server for the card page gave. */
sealed class PaymentCardPageResult {
    data class Page(val page: PaymentCardPage) : PaymentCardPageResult()
    data class Error(val technicalError: Throwable) : PaymentCardPageResult()
    /** The server has no page to show. */
    data object NoPage : PaymentCardPageResult()
    /** Cards can't be handled in the app. */
    data object NotSupported : PaymentCardPageResult()
}
