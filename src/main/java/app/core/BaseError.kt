/*
 * Sealed root of the error hierarchy; subclasses must share this package and module, so `when`
 * checks can be exhaustive.
 */
package app.core

sealed class BaseError : Exception()
