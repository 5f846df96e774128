/*
 * Wraps a TWS option tag string so it can't be mixed with other strings.
 */
package app.content

@JvmInline
value class TwsOptionTag(val value: String)
