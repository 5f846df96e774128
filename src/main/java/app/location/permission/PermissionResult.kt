/*
 * Outcome of a permission request: granted, or denied with a flag for showing a rationale.
 */
package app.location.permission

sealed class PermissionResult {

    data object Granted : PermissionResult()
    data class Denied(val shouldShowRequestPermissionRationale: Boolean) : PermissionResult()
}
