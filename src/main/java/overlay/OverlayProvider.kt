package overlay

/** The name LorroRenAssembly gives the overlay presenter, joined to it. */
typealias OverlayProvider = app.overlay.OverlayPresenter
