/*
 * Both checks report whether any choice has IMMEDIATE or LATER timing respectively; an empty list
 * yields false for each.
 */
package timing

import stepchoice.GenericStepChoiceDataUiModel

internal fun List<GenericStepChoiceDataUiModel>.hasImmediate(): Boolean {
    return this.any { choice ->
        choice.timing == GenericStepChoiceDataUiModel.ChoiceTiming.IMMEDIATE
    }
}

internal fun List<GenericStepChoiceDataUiModel>.hasLater(): Boolean {
    return this.any { choice ->
        choice.timing == GenericStepChoiceDataUiModel.ChoiceTiming.LATER
    }
}
