// Stand-in for the press kiosk SDK's manager, which the app creates once at startup
// (KioskInitializer); the SDK itself is not available. It holds no titles and downloads nothing.
package app.kiosk

class KioskManager
