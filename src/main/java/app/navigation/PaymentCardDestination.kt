package app.navigation

import navigation.DorleNexState

/** A screen the payment card page's view model asks its fragment to show (it asks for none). */
interface PaymentCardDestination : DorleNexState
