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
import app.remote.TutorialSectionRemoteDataSource
import app.repository2.UserRepository
import app.route.EnvironmentStateHolder
import app.store2.updateValue
import app.store2.writeKeyValue
import app.tutorial.TutorialSection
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
    val preferencesDataSource: TutorialUserKeys,
    val tutorialSectionRemoteDataSource: TutorialSectionRemoteDataSource,
    val tutorialSectionRoomMapper: TutorialSectionMapper,
    val userRepository: UserRepository,
    val userCategoryTagRoomMapper: UserCategoryTagRoomMapper,
    val applicationCoroutineScope: CoroutineScope,
    val ioCoroutineContext: CoroutineContext,
) : app.repository2.TutorialRepository {
    override fun observeSection(id: String): Flow<TutorialSection> =
        g7RoomDatabase
            .tutorialDao()
            .observeSectionById(id)
            .filterNotNull()
            .distinctUntilChanged()
            .map(tutorialSectionRoomMapper::toDomain)

    /**
     * Starts at construction on the application scope. Each TUTORIAL update state triggers a sync
     * for as long as that scope lives.
     */
    init {
        applicationCoroutineScope.launch {
            environmentUpdateBasedFlowFactory
                .observeLastUpdate(
                    environmentKey = EnvironmentStateHolder.EnvironmentKey.TUTORIAL,
                    lastUpdateGetter = LastUpdateObserver.LastUpdateGetter.ConfigurationLastUpdateGetter(partnerKeySelector = PartnerKeySelector()),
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
        // If this throws, the sync stops before the remote fetch and the database write.
        userCategoryTagRoomMapper.validateProvider(user)

        // Appended to every stored id. Section "s1" becomes "s1_GP", and its picture "p3" becomes
        // "p3_s1_GP".
        val accountId = "GP"

        val sectionsWithPictures =
            tutorialSectionRemoteDataSource
                .getTutorialSections()
                .mapIndexed { sectionIndex, section ->
                    val sectionIdWithPartner = section.id + "_" + accountId
                    val tutorialSection =
                        TutorialSectionEntity(
                            id = section.idSection,
                            position = sectionIndex,
                            idWithPartner = sectionIdWithPartner,
                            accountId = accountId,
                            title = section.title,
                        )
                    val pictures =
                        section.pictures.mapIndexed { pictureIndex, picture ->
                            val idWithSection = picture.id + "_" + sectionIdWithPartner
                            TutorialSectionPictureEntity(
                                id = idWithSection,
                                tutorialSectionIdWithAccount = sectionIdWithPartner,
                                position = pictureIndex,
                                title = picture.alternativeText,
                                link = picture.url,
                            )
                        }
                    TutorialSectionWithRelations(tutorialSection, pictures)
                }

        val sections = sectionsWithPictures.map { it.section }
        // Flattened so the sections and all pictures go to the DAO in one replace call.
        val pictures = sectionsWithPictures.map { it.pictures }.flatten()

        withContext(ioCoroutineContext) {
            g7RoomDatabase
                .tutorialDao()
                .replaceAllTutorialForAccount(
                    accountId = accountId,
                    sections = sections,
                    pictures = pictures,
                )
        }
        // Runs only after the write returns. A failed fetch or write leaves the environment not
        // marked as updated.
        environmentStateHolder.update(environmentKey = EnvironmentStateHolder.EnvironmentKey.TUTORIAL, user = user)
    }

    /**
     * The Boolean only triggers a restart. Every connection-state emission re-subscribes, even
     * when the value repeats.
     */
    override fun observeTutorialState(): Flow<TutorialSection> =
        userRepository
            .userState
            .map { it is ConnectionState.Connected }
            .flatMapLatest {
                // The setting is read again for each section list, so it reflects the latest
                // stored value.
                observeAllSections().map { sections -> getTutorialSettings() to sections }
            }
            .mapNotNull { (isShown, sections) -> if (isShown) null else sections.firstOrNull() }

    /**
     * Returns false while the key has never been written.
     */
    override suspend fun getTutorialSettings(): Boolean =
        preferencesDataSource.dataStore.updateValue(TutorialUserKeys.TUTORIAL_SHOWN_KEY, false)

    /**
     * Writes the same key that getTutorialSettings reads.
     */
    override suspend fun setTutorialEnabled(isEnabled: Boolean) {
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
                g7RoomDatabase
                    .tutorialDao()
                    .observeSectionsWithPictures()
                    .map { sections -> sections.map(tutorialSectionRoomMapper::toDomain) }
            }
}
