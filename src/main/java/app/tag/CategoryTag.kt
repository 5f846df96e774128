/*
 * A typed String wrapper, kept as a bare String at runtime wherever it is not boxed.
 */
package app.tag

import kotlin.jvm.JvmInline

@JvmInline
value class CategoryTag(val value: String)
