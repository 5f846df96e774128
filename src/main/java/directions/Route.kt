package directions

// For route summary and api copyrights
data class Route(val summary: String?,
                 val leg: Leg?,
                 val copyrights: String?,
                 val overviewPolyline: Polyline?,
                 val bounds: Bounds?)
