/*
 * Gson object constructor that returns a new empty TreeSet on each call.
 */
package app.ordertracking.greeninterstitial

import com.google.gson.internal.ObjectConstructor
import java.util.TreeSet

class TreeSetFactory : ObjectConstructor<Any> {
   override fun construct(): Any = TreeSet<Any>()
}
