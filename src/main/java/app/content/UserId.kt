/*
 * Wraps a user id string so it can't be mixed with other strings.
 */
package app.content

@JvmInline
value class UserId(val value: String)
