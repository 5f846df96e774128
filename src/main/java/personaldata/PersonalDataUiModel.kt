package personaldata

import app.errors2.GenericErrorUiModel

/**
 * Representation of the state of the page
 */
data class PersonalDataUiModel(
    /**
     * Indicate if the screen of the page should display a loader
     */
    val isLoading: Boolean,

    /**
     * Dialog to display, if any
     */
    val dialog: PersonalDataDialog?
) {
    /**
     * Sealed, so PersonalDataDialogContent can handle every dialog. A null dialog means none is
     * shown, and at most one shows at a time.
     */
    sealed class PersonalDataDialog {
        /**
         * Dialog asking the user to confirm the deletion of its account
         */
        data object AccountDeletion : PersonalDataDialog()

        /**
         * Dialog telling the user that its account got deleted
         */
        data object AccountDeletionDone : PersonalDataDialog()

        /**
         * Dialog displaying an error
         *
         * @property error GenericErrorUiModel
         */
        data class Error(val error: GenericErrorUiModel): PersonalDataDialog()
    }
}
