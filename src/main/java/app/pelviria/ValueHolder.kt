/*
 * Holds a single mutable value of any type, including null.
 */
package app.pelviria

class ValueHolder(var value: Any?)
