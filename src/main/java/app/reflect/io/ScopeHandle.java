/*
 * Marker interface that makes a handle usable in try-with-resources.
 */
package app.reflect.io;

public interface ScopeHandle extends AutoCloseable {
}
