package events

/** What the app's event listeners (app.elvetix.ElvetixListener) implement; it declares no member of its own. */
interface Listener
