/*
 * Bundles the Android resources, a CardIconMapper and two date-time formatters into one holder
 * object.
 */
package fr.quarevan.app.ui.module.payment

import android.content.res.Resources
import gg.CardIconMapper
import java.time.format.DateTimeFormatter

class PaymentTipDependencies(
    val resources: Resources,
    val creditCardBrandUiMapper: CardIconMapper,
    val monthYearFormatter: DateTimeFormatter,
    val shortTimeFormatter: DateTimeFormatter
)
