package app.overlay

import android.text.method.LinkMovementMethod

/** Opens a text's links when tapped (the main card's description). */
class LinkClickMovementMethod : LinkMovementMethod()
