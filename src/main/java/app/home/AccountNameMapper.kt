/*
 * An empty class with no members and no constructor arguments.
 */
package app.home

class AccountNameMapper
