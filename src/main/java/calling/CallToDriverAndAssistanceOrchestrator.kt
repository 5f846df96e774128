package calling

/** The booking detail's name for the call confirmation of the screens listing bookings. */
typealias CallToDriverAndAssistanceOrchestrator = app.pipeline.AssistanceDialogPresenter
