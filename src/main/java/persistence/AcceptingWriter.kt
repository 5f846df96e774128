/*
 * Writer whose u accepts every event by returning true, without storing anything.
 */
package persistence

import Y4.a_2

class AcceptingWriter : a_2 {
    override fun u(event: ByteArray) = true
}
