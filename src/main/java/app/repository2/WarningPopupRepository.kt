/*
 * Stores and reads whether the popup for a given warning number was shown.
 */
package app.repository2

interface WarningPopupRepository {
    suspend fun setWarningPopupShown(warningNumber: Int)

    suspend fun isWarningPopupShown(warningNumber: Int): Boolean
}
