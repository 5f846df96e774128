/*
 * Builds profile form fields from a User, returning a default-constructed form for a null user.
 */
package fr.quarevan.app.ui.module.profile

import app.booking2.User

class ProfileFormMapper(
    private val genderMapper: ProfileStrings,
) {

    fun toForm(user: User?): ProfileFormContent.FormFields {
        if (user == null) {
            return ProfileFormContent.FormFields()
        }

        val userProfile = user.profile
        // A null last name, first name or email throws IllegalArgumentException rather than
        // producing a partial form.
        val lastName = userProfile.lastName ?: throw IllegalArgumentException("Lastname is null")
        val firstName = userProfile.firstName ?: throw IllegalArgumentException("Firstname is null")
        val email = userProfile.email ?: throw IllegalArgumentException("Email is null")

        // A gender in primaryLabels maps to MALE, checked first; one in secondaryLabels maps to
        // FEMALE; anything else maps to null.
        return ProfileFormContent.FormFields(
            lastName = lastName,
            firstName = firstName,
            gender = when (userProfile.gender) {
                in genderMapper.primaryLabels -> ProfileFormContent.FormFields.Gender.MALE
                in genderMapper.secondaryLabels -> ProfileFormContent.FormFields.Gender.FEMALE
                else -> null
            },
            email = email
        )
    }
}
