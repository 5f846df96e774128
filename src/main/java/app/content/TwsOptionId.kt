/*
 * Wraps a TWS option id string so it can't be mixed with other strings.
 */
package app.content

@JvmInline
value class TwsOptionId(val value: String)
