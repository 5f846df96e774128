/*
 * Adapts three button composables to a call that also carries a composer and two flag integers.
 * Each one hands the plain button call to bf.composeIn with that composer. A null modifier becomes
 * the empty Modifier.
 */
package ui.components

import androidx.compose.ui.Modifier

// The buttons as compiled code calls them; bit 2 of default leaves enabled at its default (true).

fun FilledButton(text: String, modifier: Modifier?, enabled: Boolean, onClick: () -> Unit, composer: V.o_2, changed: Int, default: Int) =
    bf.composeIn(composer) { FilledButton(text, modifier ?: Modifier, default and 4 != 0 || enabled, onClick) }

/**
 * This works the same way as FilledButton. With default = 4, (4 and 4) is 4, which is not 0, so
 * enabled is true whatever was passed. With default = 0, the caller's enabled value passes
 * through.
 */
fun OutlinedButton(text: String, modifier: Modifier?, enabled: Boolean, onClick: () -> Unit, composer: V.o_2, changed: Int, default: Int) =
    bf.composeIn(composer) { OutlinedButton(text, modifier ?: Modifier, default and 4 != 0 || enabled, onClick) }

fun TextButton(text: String, modifier: Modifier?, enabled: Boolean, onClick: () -> Unit, composer: V.o_2, changed: Int, default: Int) =
    bf.composeIn(composer) { TextButton(text, modifier ?: Modifier, default and 4 != 0 || enabled, onClick) }
