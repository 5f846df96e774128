/*
 * Holds resources, the card icon mapper and the error mapper for the payment choice UI; context is
 * taken but not kept as a property.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice

import android.content.Context
import android.content.res.Resources
import app.errors2.ErrorMessageMapper
import gg.CardIconMapper

class PaymentChoiceUiFactory(
    val resources: Resources,
    context: Context,
    val creditCardBrandUiMapper: CardIconMapper,
    private val errorUiMapper: ErrorMessageMapper,
)
