/*
 * The categories a CategoryLogger call can attach to its message.
 */
package logging

enum class LogCategory {
    Session,
    Storage,
    Login,
    Credentials,
    Default,
}
