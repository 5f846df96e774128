/*
 * Pairs a username and a password as a value; instances are equal only when both strings match,
 * and the hash combines both.
 */
package app.booking2

class Credentials(val username: String, val password: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Credentials) return false

        if (username != other.username) return false
        return password == other.password
    }

    override fun hashCode(): Int {
        var result = username.hashCode()
        result = 31 * result + password.hashCode()
        return result
    }

    override fun toString(): String = "Credentials(username=$username, password=$password)"
}
