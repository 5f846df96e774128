package insets

import android.view.Window
import androidx.core.view.WindowCompat

/** Lets this window's content draw behind the system bars, or keeps it between them. */
fun Window.setEdgeToEdge(edgeToEdge: Boolean) = WindowCompat.setDecorFitsSystemWindows(this, !edgeToEdge)
