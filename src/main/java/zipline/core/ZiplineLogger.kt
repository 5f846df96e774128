/*
 * Maps a level string to Android Log calls under the Zipline tag; unrecognized levels log as info.
 */
package zipline.core

import android.util.Log

object ZiplineLogger {
  fun log(
    level: String,
    message: String,
    throwable: Throwable?,
  ) {
    when (level) {
      "warn" -> Log.w("Zipline", message, throwable)
      "error" -> Log.e("Zipline", message, throwable)
      else -> Log.i("Zipline", message, throwable)
    }
  }
}
