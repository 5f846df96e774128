/*
 * Hands a validate event straight on to the referent validation.
 */
package fr.quarevan.app.ui.module.booking.edit

internal suspend fun BookingEditViewModel.bookingEditSuspendLoader(it: BookingEditEvent.Validate) = validateReferent(it)
