/*
 * Contract for rendering a user as the user section of a message body.
 */
package app.booking.message

import app.booking2.User

interface UserDescriber {

    fun describe(type: MessageFormatter.MessageType, user: User): String
}
