package app.mapping3

import android.content.res.Resources

/**
 * Holds the resources whose level strings the loyalty level codes are matched against.
 */
class LoyaltyMapper(
    val resources: Resources,
)
