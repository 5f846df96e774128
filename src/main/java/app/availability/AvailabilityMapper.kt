/*
 * An empty class with no constructor parameters, state or members.
 */
package app.availability

class AvailabilityMapper
