package app.beacon

/**
 * Wraps a RangingController so that it can be provided as a single injected value.
 */
class ScannerHolder(val beaconScanner: RangingController)
