/*
 * Declares no fields or methods, so it has no behavior to call.
 */
package compose.platform;

public final class ComposePlatformHelper {
}
