/*
 * Holds one value, built once on first access, as a static Java field.
 */
package app.booking3

import androidx.lifecycle.A_2
import androidx.lifecycle.G_2
import androidx.lifecycle.W_2

object BookingsNavigation {
    @JvmField
    val navArgs: A_2 = G_2.a(W_2.i)
}
