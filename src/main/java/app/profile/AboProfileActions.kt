package app.profile

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

/**
 * Groups every callback the profile screen raises, so one object carries them all to
 * ProfileScreen. String arguments carry the new field value.
 */
data class AboProfileActions(
    val onValidate: () -> Unit,
    /**
     * L'utilisateur a changé son adresse mail.
     */
    val onEmailChange: (String) -> Unit,
    /**
     * L'utilisateur a changé l'un des champs de notification.
     */
    val onNotifyChanged: (String) -> Unit,
    val onWaitingChanged: (String) -> Unit,
    /**
     * L'utilisateur a changé son numero de téléphone.
     */
    val onPhoneValueChange: (PhoneNumber) -> Unit,
    val onPickPhoneCountry: (String) -> Unit,
    /**
     * L'utilisateur a cliqué sur l'action suite à une erreur.
     */
    val onAcknowledgeError: () -> Unit,
    /**
     * L'utilisateur a cliqué sur l'action suite à une mise à jour réussie.
     */
    val acknowledgeErrorUpdateSuccess: () -> Unit,
    /**
     * L'utilisateur a cliqué en arrière.
     */
    val onBackNavigation: () -> Unit
)
