/*
 * Builds the support tutorial list and can jump straight into one requested section. Two
 * coroutines start at construction. The first collects displayable sections, puts a role-specific
 * header in front of them, and republishes the result through sectionsState. The second passes
 * every emission of all sections to displayTutorialToOpen. That function navigates with back-stack
 * popping when the number in the args matches a section.
 */
package fr.quarevan.app.ui.module.support.tutorial

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import event.Event
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import app.tasks2.getResultOrThrow
import app.tutorial.GetTutorialSectionsUseCase
import app.tutorial.GetTutorialStateUseCase
import app.tutorial.TutorialSection
import app.ui.navigation2.NavCommand
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.tutorial.TutorialArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation.DorleNexState
import app.support.tutorial.ActionSupportTutorialToTutorial as OpenTutorialDirection
import app.support.tutorial.TutorialItemModel
import app.support.tutorial.TutorialCellsFactory as TutorialUiMapper
import app.support.tutorial.SupportTutorialUiModel as TutorialUiState

class SupportTutorialViewModel(
    logger: Logger2,
    private val uiMapper: TutorialUiMapper,
    private val allDisplayableTutorialsFlowInteractor: GetTutorialStateUseCase,
    private val allTutorialsFlowInteractor: GetTutorialSectionsUseCase,
    private val args: SupportTutorialArgs,
) : BaseNavigationViewModel<SupportTutorialAction, DorleNexState>(logger) {
    /**
     * Starts empty so the screen has a value before the first emission; each emission then
     * replaces the whole list.
     */
    private val sectionsState = MutableStateFlow(TutorialUiState(emptyList()))
    val sections = sectionsState.asStateFlow()

    init {
        viewModelScope.launch {
            allDisplayableTutorialsFlowInteractor.executeSafely(Unit).getResultOrThrow().collect { sections ->
                val header = when (uiMapper.kind) {
                    TutorialUiMapper.AppKind.CHAUFFEUR -> uiMapper.resources.getString(R.string.text_tutoriel_chauffeur_header)
                    TutorialUiMapper.AppKind.USER -> uiMapper.resources.getString(R.string.text_tutoriel_usager_header)
                }
                val headerItem = TutorialItemModel.Header(header)
                val list = sections.map { TutorialItemModel.TutorialItem(sectionId = it.id, text = it.title) }
                // The header always comes first; for example, three sections give a four-item
                // list: the header, then the three items in emission order.
                sectionsState.value = TutorialUiState(listOf(headerItem) + list)
            }
        }

        viewModelScope.launch {
            // Matches against this source rather than the displayed list, and repeats the check on
            // every emission.
            allTutorialsFlowInteractor.executeSafely(Unit).getResultOrThrow().collect(::displayTutorialToOpen)
        }
    }

    // Opens the section requested in the args, if it is part of the list
    private fun displayTutorialToOpen(sections: List<TutorialSection>) {
        // Null args give null without searching. Otherwise the first section whose idSection
        // equals the number wins; for example, 3 picks the first section with idSection 3, and
        // later duplicates are ignored.
        val sectionToOpen = args.tutorialSectionToOpen?.let { sectionNumber ->
            sections.firstOrNull { it.idSection == sectionNumber }
        }

        if (sectionToOpen != null) {
            val direction = OpenTutorialDirection(
                args = TutorialArgs(sectionToOpen.id)
            )
            // The inclusive popUpTo removes navigation_support and everything above it from the
            // back stack.
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.navigation_support, true)
                .build()
            navigate(direction, navOptions)
        }
    }

    /**
     * Creates the view model for the given args; the fragment receives an implementation through
     * its constructor.
     */
    interface Factory {
        fun create(args: SupportTutorialArgs): SupportTutorialViewModel
    }
}
