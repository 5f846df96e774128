/*
 * Reads the tip bounds and whether a tip exists, and updates a user's tip as an Int amount.
 */
package app.repository2

import app.booking2.User

interface TipRepository {
    suspend fun getMinTip(): Int

    suspend fun getMaxTip(): Int

    suspend fun hasTip(): Boolean

    suspend fun updateTip(user: User, amount: Int)
}
