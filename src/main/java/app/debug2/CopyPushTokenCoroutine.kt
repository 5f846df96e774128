/*
 * Copies the fetched push token to the clipboard as plain text; a TokenFetchException is caught
 * and shown as a long toast, leaving the clipboard unchanged.
 */
package app.debug2

import android.content.ClipData
import android.widget.Toast
import app.token.TokenFetchException

internal suspend fun DebugSettingsViewModel.copyPushToken() {
    try {
        val token = firebasePushTokenProvider.fetchToken()
        val clipData = ClipData.newPlainText("Firebase push token copied", token)
        clipBoardHelper.clipboardManager.setPrimaryClip(clipData)
    } catch (exception: TokenFetchException) {
        Toast.makeText(
            applicationContext,
            "Unable to retrieve Firebase push token",
            Toast.LENGTH_LONG
        ).show()
    }
}
