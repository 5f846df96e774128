// Stand-in for O0.C_2, the shrunk name of androidx.compose.ui.semantics.SemanticsPropertyReceiver:
// the real interface under the shrunk name.
package O0

typealias C_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
