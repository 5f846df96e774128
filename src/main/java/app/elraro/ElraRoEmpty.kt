/*
 * Declares an empty class with no state or members.
 */
package app.elraro

class ElraRoEmpty
