package app.pipeline

/** The bookings screens' name for the call confirmation dialog's callbacks. */
typealias ConfirmationDialogActions = CallToDriverAndAssistanceConfirmationDialogActions
