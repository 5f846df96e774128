/*
 * Closed set of parameterless actions for the personal-data screen; because the class is sealed
 * and every member is a singleton, a `when` over them can be exhaustive.
 */
package fr.quarevan.app.ui.module.personaldata

sealed class PersonalDataAction {
    data object OnHideDialog : PersonalDataAction()

    data object SelectManagePersonalData : PersonalDataAction()

    data object SelectDeleteMyAccount : PersonalDataAction()

    data object SelectConfirmDeleteMyAccount : PersonalDataAction()

    data object Back : PersonalDataAction()

    data object OnHideAccountDeletionDone : PersonalDataAction()

    data object HideDidomiScreen : PersonalDataAction()
}
