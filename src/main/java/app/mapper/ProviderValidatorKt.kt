/*
 * Declares validateProvider, visible only inside the module, taking one User.
 */
package app.mapper

import app.booking2.User

internal fun validateProvider(
    user: User
) {
}
