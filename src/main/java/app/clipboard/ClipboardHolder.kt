/*
 * Holds an Android ClipboardManager, exposed as a read-only property.
 */
package app.clipboard

import android.content.ClipboardManager

class ClipboardHolder(val clipboardManager: ClipboardManager)
