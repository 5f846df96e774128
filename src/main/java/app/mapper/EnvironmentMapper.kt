/*
 * An empty class with no members and no constructor arguments.
 */
package app.mapper

class EnvironmentMapper
