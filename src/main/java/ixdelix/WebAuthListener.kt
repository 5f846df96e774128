/*
 * Holds the authentication dialog fragment and is assigned as the bridge's callback.
 */
package ixdelix

class WebAuthListener(val fragment: IxdeLixDialogFragment)
