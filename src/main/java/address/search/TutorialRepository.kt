/*
 * Loads tutorial sections from the tutorial API and maps each returned entry to a TutorialSection.
 */
package address.search

import app.mapping3.TutorialMapper
import app.network.api.TutorialApi
import app.tutorial.TutorialSection
import javax.inject.Inject

class TutorialRepository @Inject constructor(
    private val api: TutorialApi,
    private val mapper: TutorialMapper,
) {
    suspend fun getTutorialSections(): List<TutorialSection> {
        return api.getTutorials().map { mapper.mapSection(it) }
    }
}
