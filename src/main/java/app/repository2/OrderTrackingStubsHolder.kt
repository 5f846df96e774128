package app.repository2

interface OrderTrackingStubsHolder {
    suspend fun setOrderTrackingStubs(enabled: Boolean)

    /**
     * False when nothing was saved.
     */
    suspend fun getOrderTrackingStubs(): Boolean
}
