package app.booking.preorder

/**
 * Applies one cart request, the single-request form of [CartProcessor.Requests].
 */
internal suspend fun CartProcessor.checkRequest(request: CartProcessor.Request) =
    executeSafely(CartProcessor.Requests(listOf(request)))
