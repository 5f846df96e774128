/*
 * Handles two callbacks chosen by index. Index 0 takes a list position, looks up that element and
 * passes it to NullResultLambda. Any other index refreshes each permission item whose manifest
 * name appears in the result map, then forwards the map to onResult.
 */
package accounts

import permissions.PermissionItems

class PermissionResultLambda(
    private val index: Int,
    private val owner: Any,
    private val onResult: Any,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                val index = p1 as Int

                val account = (onResult as List<*>)[index]

                // Always null, since NullResultLambda discards the account.
                return (owner as NullResultLambda).invoke(account)
            }
            else -> {
                val permissions = p1 as Map<String, Boolean>

                val permissionItems = owner as PermissionItems

                permissions.forEach { (permissionName, _) ->
                    val permissionItem = permissionItems.items.find {
                        it.manifestPermission == permissionName
                    }

                    // The granted flag serves only as a presence check; the item recomputes its
                    // own state instead of using it.
                    val status = permissions[permissionName]

                    if (permissionItem != null && status != null) {
                        val newState = permissionItem.computeStatus()
                        permissionItem.state.value = newState
                    }
                }

                (onResult as (Any?) -> Any?)(permissions)
            }
        }
        return Unit
    }
}
