package screens

/** A screen's class as its view is tracked (the screen class of `app.screen.Screen`), e.g. "fan_scan/checkin_success". */
class ScreenName(val name: String)
