package layout

/** The interests picker page's name for what a page provider builds. */
typealias MainActionCardHost = app.layout.MainActionCardHost
