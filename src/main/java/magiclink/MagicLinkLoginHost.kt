package magiclink

/** A screen that logs in by a magic link's token itself (the Showclix login page). */
interface MagicLinkLoginHost
