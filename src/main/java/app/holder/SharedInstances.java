/*
 * Holds one DebugActions, made when the class loads, shared by every reader.
 */
package app.holder;

public final class SharedInstances {
    public static final DebugActions instance = new DebugActions();
}
