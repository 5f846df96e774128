/*
 * Whether the keyboard is shown, as GlobalLayoutListener sets it after each layout pass.
 */
package view

enum class SheetState {
    Opened,
    Closed,
}
