/*
 * Sets the submit flag on a state copy from the view model's field validity map.
 */
package app.profile

class SubmitEnabledReducer(
    private val viewModel: ProfileEditViewModel
) : (ProfileEditViewModel.InternalContentState) -> ProfileEditViewModel.InternalContentState {
    override fun invoke(state: ProfileEditViewModel.InternalContentState): ProfileEditViewModel.InternalContentState {
        val errorAttributes = viewModel.internalState.errorAttributes
        // This reads the view model's map, not the passed state's. all is true for an empty map,
        // and one false entry disables submit.
        val isSubmitEnabled = errorAttributes.all { it.value }
        return state.copy(
            isSubmitEnabled = isSubmitEnabled
        )
    }

}
