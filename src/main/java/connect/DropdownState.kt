package connect

/**
 * The G7 Connect screen's source of the cab code read from the taxi's beacons. The view model only
 * holds it: the beacon scan that reads it (StartScanLambda) is not part of the screen's build.
 */
class DropdownState
