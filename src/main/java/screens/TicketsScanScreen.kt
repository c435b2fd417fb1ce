package screens

// TicketsScanFeature's name for the tickets scan screen (app.ui.wiring.TicketsScanSupplier's), joined to it.
typealias TicketsScanScreen = ticketsscan.TicketsScanFragment
