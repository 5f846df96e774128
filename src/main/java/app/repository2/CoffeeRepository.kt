package app.repository2

import app.booking2.CoffeeInterstitialInfo

interface CoffeeRepository {
    suspend fun setCoffeePromptShown()

    /**
     * Reads the stored prompt flag, false when nothing is stored.
     */
    suspend fun resetCoffeePrompt(): Boolean

    suspend fun hasInterstitialContent(): Boolean

    suspend fun getInterstitialInfo(): CoffeeInterstitialInfo
}
