package app.taxi

enum class CameraTarget { START, END, BOTH }
