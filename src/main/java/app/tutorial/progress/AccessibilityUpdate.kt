package app.tutorial.progress

class AccessibilityUpdate(private val accessibilityEnabled: Boolean) : (TutorialUiModel) -> TutorialUiModel {
    override operator fun invoke(state: TutorialUiModel): TutorialUiModel {
        // Changes only the accessibility flag and copies every other field unchanged.
        return state.copy(isAccessibilityEnabled = accessibilityEnabled)
    }
}
