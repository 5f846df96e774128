/*
 * Adds an extension on InstanceProvider that returns DefaultProvider.getInstance().
 */
package datastore.holder

fun InstanceProvider.createDefault(): DefaultProvider {
    return DefaultProvider.getInstance()
}
