/*
 * Single-instance error with no fields, so its inherited Exception message stays null.
 */
package app.core

data object G7ZenDisabledError: BaseError()
