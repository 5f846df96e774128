/*
 * AutoCloseable interface whose SENTINEL constant is one shared Object instance.
 */
package app.reflect.io;

public interface CloseToken extends AutoCloseable {
   Object SENTINEL = new Object();
}
