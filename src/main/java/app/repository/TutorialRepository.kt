/*
 * Keeps tutorial sections in the Room database in step with the remote source and exposes them as
 * flows. Building the repository starts a collection of last-update signals for the tutorial
 * environment. Each connected state from that collection goes through TutorialStateCollector into
 * syncTutorialSections, which rewrites the account's sections and pictures in one transaction and
 * then records the update. The observe methods read the same tables and restart their database
 * flow on every user-state emission. observeTutorialState also checks the tutorial-shown
 * preference that setTutorialEnabled writes.
 */
package app.repository

import app.booking2.ConnectionState
import app.booking2.User
import app.content.TutorialSectionEntity
import app.content.TutorialSectionPictureEntity
import app.content.TutorialSectionWithRelations
import app.login.LastUpdateObserver
import app.logging.Logger2
import app.mapper.TutorialSectionMapper
import app.mapper.UserCategoryTagRoomMapper
import app.preferences.TutorialUserKeys
import address.search.TutorialRepository as TutorialSectionRemoteDataSource
import app.repository2.UserRepository
import app.route.EnvironmentStateHolder
import app.store2.updateValue
import app.store2.writeKeyValue
import app.tutorial.TutorialSection
import app.tutorial.TutorialSectionId
import app.tutorial.PictureId
import app.tag.CategoryTag
import androidx.room.withTransaction
import fr.quarevan.app.data.db.room.G7RoomDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

public class TutorialRepository internal constructor(
    val environmentStateHolder: EnvironmentStateHolder,
    val environmentUpdateBasedFlowFactory: LastUpdateObserver,
    val g7RoomDatabase: G7RoomDatabase,
    val logger: Logger2,
    internal val preferencesDataSource: TutorialUserKeys,
    val tutorialSectionRemoteDataSource: TutorialSectionRemoteDataSource,
    val tutorialSectionRoomMapper: TutorialSectionMapper,
    val userRepository: UserRepository,
    val userCategoryTagRoomMapper: UserCategoryTagRoomMapper,
    val applicationCoroutineScope: CoroutineScope,
    val ioCoroutineContext: CoroutineContext,
) : app.repository2.TutorialRepository {
    /**
     * Skips null results while the section is absent, and skips repeated equal rows, so collectors
     * only see real changes.
     */
    override fun observeSection(id: String): Flow<TutorialSection> =
        g7RoomDatabase
            .serviceLevelDao()
            .observeServiceLevelsForCategory(id)
            .filterNotNull()
            .distinctUntilChanged()
            .map(tutorialSectionRoomMapper::toTutorialSectionModel)

    init {
        // Starts when the repository is built and runs as long as applicationCoroutineScope; each
        // emission reaches syncTutorialSections through TutorialStateCollector.
        applicationCoroutineScope.launch {
            environmentUpdateBasedFlowFactory
                .observeLastUpdate(
                    state = EnvironmentStateHolder.EnvironmentKey.TUTORIAL,
                    lastUpdateGetter = LastUpdateObserver.LastUpdateGetter.ConfigurationLastUpdateGetter(lastUpdateGetter = PartnerKeySelector()),
                ).collect(
                    TutorialStateCollector(tutorialRepository = this@TutorialRepository),
                )
        }
    }

    /**
     * Replaces the stored tutorial sections of the account with the remote ones,
     * then marks the tutorial environment as updated.
     */
    internal suspend fun syncTutorialSections(state: ConnectionState.Connected) {
        val user = state.user
        userCategoryTagRoomMapper.validateProvider(user)

        // Serves as the suffix of every stored id and as the category tag of every stored section,
        // so all rows written here share one tag.
        val accountId = "GP"

        val sectionsWithPictures =
            tutorialSectionRemoteDataSource
                .getTutorialSections()
                .mapIndexed { sectionIndex, section ->
                    val sectionIdWithPartner = section.id.value + "_" + accountId
                    val tutorialSection =
                        TutorialSectionEntity(
                            idSection = section.idSection,
                            position = sectionIndex,
                            id = TutorialSectionId(sectionIdWithPartner),
                            categoryTag = CategoryTag(accountId),
                            title = section.title,
                        )
                    val pictures =
                        section.pictures.mapIndexed { pictureIndex, picture ->
                            val idWithSection = picture.id.value + "_" + sectionIdWithPartner
                            TutorialSectionPictureEntity(
                                id = PictureId(idWithSection),
                                tutorialSectionId = TutorialSectionId(sectionIdWithPartner),
                                position = pictureIndex,
                                alternativeText = picture.alternativeText,
                                url = picture.url,
                            )
                        }
                    TutorialSectionWithRelations(tutorialSection, ArrayList(pictures))
                }

        val sections = sectionsWithPictures.map { it.section }
        val pictures = sectionsWithPictures.map { it.pictures }.flatten()

        // Runs the writes on the I/O context inside one Room transaction, so they are committed
        // together or not at all.
        withContext(ioCoroutineContext) {
            g7RoomDatabase.withTransaction {
                // The account's sections are deleted first; their pictures go with them (ON DELETE CASCADE).
                g7RoomDatabase.serviceLevelDao().findServiceLevel(categoryTag = accountId)
                g7RoomDatabase.serviceLevelDao().insertServiceLevels(ArrayList(sections))
                // Pictures are written after the sections because each picture carries its
                // section's id.
                g7RoomDatabase.tutorialSectionPictureDao().upsertPictures(pictures)
            }
        }
        // Reached only when the fetch and the transaction finish without throwing, so a failed
        // sync leaves the tutorial environment unmarked.
        environmentStateHolder.update(environmentKey = EnvironmentStateHolder.EnvironmentKey.TUTORIAL, user = user)
    }

    override fun observeTutorialState(): Flow<TutorialSection> =
        userRepository
            .userState
            .map { it is ConnectionState.Connected }
            .flatMapLatest {
                // Reads the shown flag again for every section list the database emits.
                observeAllSections().map { sections -> getTutorialSettings() to sections }
            }
            .mapNotNull { (isShown, sections) -> if (isShown) null else sections.firstOrNull() }

    /**
     * observeTutorialState reads this result as the tutorial-shown flag, under the same key that
     * setTutorialEnabled writes.
     */
    override suspend fun getTutorialSettings(): Boolean =
        preferencesDataSource.dataStore.updateValue(TutorialUserKeys.TUTORIAL_SHOWN_KEY, false)

    override suspend fun setTutorialEnabled(isEnabled: Boolean) {
        // Writing true stops observeTutorialState from emitting sections, because that flow reads
        // this key as already shown.
        preferencesDataSource.dataStore.writeKeyValue(
            TutorialUserKeys.TUTORIAL_SHOWN_KEY,
            isEnabled,
        )
    }

    override fun observeAllSections(): Flow<List<TutorialSection>> =
        userRepository
            .userState
            .map { it is ConnectionState.Connected }
            .flatMapLatest {
                // Restarted on each user-state emission; an empty table yields an empty list
                // rather than no emission.
                g7RoomDatabase
                    .serviceLevelDao()
                    .observeAllServiceLevels()
                    .map { sections -> sections.map(tutorialSectionRoomMapper::toTutorialSectionModel) }
            }
}
