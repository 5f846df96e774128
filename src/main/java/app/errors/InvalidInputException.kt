/*
 * Signals invalid input as an IllegalArgumentException with an optional message.
 */
package app.errors

class InvalidInputException(
    message: String?
) : IllegalArgumentException(message)
