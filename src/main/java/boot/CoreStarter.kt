package boot

import kg.Initializer

/**
 * What the core assembly's start hook resolves: it starts the initializer that brings the app's
 * content up. The same initializer is the one the application resolves and waits on.
 */
class CoreStarter(val initializer: Initializer)
