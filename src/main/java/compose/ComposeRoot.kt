package compose

/** What the app's Compose screens are given at their root (LorroRenAssembly binds it: a ColorTextStyle). */
interface ComposeRoot
