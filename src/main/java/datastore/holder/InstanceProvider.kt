/*
 * Declares an empty singleton that extension functions such as createDefault use as a receiver.
 */
package datastore.holder

object InstanceProvider
