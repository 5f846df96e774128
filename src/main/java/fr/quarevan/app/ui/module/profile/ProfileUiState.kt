package fr.quarevan.app.ui.module.profile

import form.ProfileForm.Fields.FormField

/** The error shown under each profile field that failed its check. */
data class ProfileUiState(val fieldErrors: Map<FormField, ProfileFormContent.FieldError> = emptyMap())
