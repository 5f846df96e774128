package homemap

/**
 * The home map's Play services helper; the fragment checks Play services itself and calls none of
 * its members.
 */
class HomeMapHelper
