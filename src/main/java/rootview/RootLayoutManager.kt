package rootview

/** The registration's name for the root view's manager, joined to it. */
typealias RootLayoutManager = rootlayout.RootViewApi
