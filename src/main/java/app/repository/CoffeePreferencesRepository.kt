package app.repository

import app.booking2.CoffeeInterstitialInfo
import app.preferences.CoffeePromptPreferences
import app.repository2.CoffeeRepository
import app.repository2.ResourceRepository
import app.store2.updateValue
import app.store2.writeKeyValue

/**
 * [CoffeeRepository] implementation which uses [CoffeePromptPreferences] to save the coffee prompt info,
 * and to retrieve it.
 */
class CoffeePreferencesRepository constructor(
    private val coffeePreferencesDataSource: CoffeePromptPreferences,
    private val resourceRepository: ResourceRepository,
) : CoffeeRepository {
    /**
     * Stores true under the prompt key to mark the prompt as shown.
     */
    override suspend fun setCoffeePromptShown() {
        coffeePreferencesDataSource.dataStore.writeKeyValue(CoffeePromptPreferences.coffeePromptKey, true)
    }

    /**
     * Writes false back; the returned Boolean is whatever updateValue reports.
     */
    override suspend fun resetCoffeePrompt(): Boolean {
        return coffeePreferencesDataSource.dataStore.updateValue(CoffeePromptPreferences.coffeePromptKey, false)
    }

    /**
     * True only when both title and hint are non-empty; a null response or info gives false.
     */
    override suspend fun hasInterstitialContent(): Boolean {
        val response = resourceRepository.fetchRemoteResources()
        val title = response?.espresso?.title
        val hint = response?.espresso?.hint
        return !title.isNullOrEmpty() && !hint.isNullOrEmpty()
    }

    /**
     * Does not check the content, so title or hint may be null; hasInterstitialContent
     * is the check for both.
     */
    override suspend fun getInterstitialInfo(): CoffeeInterstitialInfo {
        // Fetches resources again on every call.
        val response = resourceRepository.fetchRemoteResources()
        val title = response?.espresso?.title
        val hint = response?.espresso?.hint
        return CoffeeInterstitialInfo(
            title = title,
            hint = hint
        )
    }
}
