/*
 * A (Unit) -> Nothing handler that always throws NotImplementedError when invoked.
 */
package app.network.api

class XmlUnsupportedHandler : (Unit) -> Nothing {
    override fun invoke(it: Unit): Nothing {
        throw NotImplementedError("No XML implementation for this route")
    }
}
