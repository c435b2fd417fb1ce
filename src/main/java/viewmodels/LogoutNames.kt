package viewmodels

/** LogoutAssembly's name for the logout screen's view model, joined to it. */
typealias ViewModelFactory = app.viewmodels.LeapViewModel
