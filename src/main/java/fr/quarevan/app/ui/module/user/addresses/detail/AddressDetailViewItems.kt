/*
 * Builds the UI models of the address detail screen from one ResourceStrings: the label fields,
 * the action item and the home and work checkboxes. Every label field uses labelStreet as its
 * label and labelHint as its hint. Only the text, the length limit and whether it can be edited
 * change with the address type.
 */
package fr.quarevan.app.ui.module.user.addresses.detail

import fr.quarevan.app.R
import app.booking2.AddressType
import app.ui.ResourceStrings
import app.address.lambda.UserAddressActionUiModel
import app.address.lambda.UserAddressCheckboxUiModel
import app.address.lambda.UserAddressFieldUiModel

class AddressDetailViewItems(val resources: ResourceStrings) {
    val labelPrimary = resources.argument
    val labelSecondary = resources.secondArgument
    val labelCancel = resources.label
    val labelStreet = resources.buttonText
    val labelCity = resources.hint
    val labelCountry = resources.subtitle
    val labelTitle = resources.cancelText
    val labelHint = resources.summary

    val primaryAction: UserAddressFieldUiModel = UserAddressFieldUiModel(
        label = labelStreet,
        hint = labelHint,
        text = labelPrimary,
        maxCharCount = null,
        editable = false
    )

    val secondaryAction: UserAddressFieldUiModel = UserAddressFieldUiModel(
        label = labelStreet,
        hint = labelHint,
        text = labelSecondary,
        maxCharCount = null,
        editable = false
    )

    val addressField = UserAddressActionUiModel(resources.message)
    /**
     * Both checkboxes start unselected, with false as their third argument.
     */
    val primaryButton = UserAddressCheckboxUiModel(R.drawable.ic_home, resources.formattedSecondArgument, false)
    val secondaryButton = UserAddressCheckboxUiModel(R.drawable.ic_work, resources.formattedArgument, false)

    /**
     * HOME and WORK ignore text and return the same shared primaryAction or secondaryAction object
     * on each call, so their fixed text can't be edited. FAVORITE and OTHER build a new model with
     * the caller's text, capped at 20 characters, but only FAVORITE is editable. For example,
     * ("Gym", OTHER) gives a read-only field showing "Gym".
     */
    operator fun invoke(text: String, type: AddressType): UserAddressFieldUiModel {
        return when (type) {
            AddressType.HOME -> primaryAction
            AddressType.WORK -> secondaryAction
            AddressType.FAVORITE -> {
                UserAddressFieldUiModel(
                    label = labelStreet,
                    hint = labelHint,
                    text = text,
                    maxCharCount = 20,
                    editable = true
                )
            }
            AddressType.OTHER -> {
                UserAddressFieldUiModel(
                    label = labelStreet,
                    hint = labelHint,
                    text = text,
                    maxCharCount = 20,
                    editable = false
                )
            }
        }
    }

    /** The label field of an address of this type, with the label typed so far. */
    fun createButton(text: String?, type: AddressType): UserAddressFieldUiModel = this(text ?: "", type)
}
