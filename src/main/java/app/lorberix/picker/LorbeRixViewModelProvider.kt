package app.lorberix.picker

/**
 * The view model factory injected into the van size picker: each create() builds a new view model
 * through [repository].
 */
internal class LorbeRixViewModelProvider(private val repository: LorbeRixRepository) : LorbeRixViewModel.Factory {
    override fun create(args: LorbeRixPickerArgs): LorbeRixViewModel = repository.get(args)
}
