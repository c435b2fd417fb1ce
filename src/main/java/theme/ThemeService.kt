package theme

/** The app's theme as the Compose root takes it; nothing in the first commit implements or binds it yet. */
interface ThemeService
