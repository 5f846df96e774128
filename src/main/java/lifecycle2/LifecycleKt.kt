/*
 * Builds a label from an object's simple class name and its hash code.
 */
package lifecycle2

fun Any.describeLifecycle() =
  "lifecycle:${javaClass.simpleName}@${hashCode()}"
