package personaldata

/**
 * Representation of all the possible actions in the screen to give to the view
 */
data class PersonalDataActions(
    /**
     * Action to manage Personal Data
     */
    val onManagePersonalData: () -> Unit,

    /**
     * Action to delete my account
     */
    val onDeleteMyAccount: () -> Unit,

    /**
     * Action to navigate to the previous screen
     */
    val onBackNavigation: () -> Unit,

    /**
     * Action to confirm the deletion of the account
     */
    val onConfirmDeleteMyAccount: () -> Unit,

    /**
     * Action to dismiss the account deletion and error dialogs
     */
    val onDismissDialog: () -> Unit,

    /**
     * Action to hide the dialog shown once the account has been deleted
     */
    val onHideAccountDeletionDone: () -> Unit
)
