package app.multiproject

import com.allevan.lorroren.multiproject.MultiProjectSecondary
import functions.NullaryFunction

object MultiProjectSecondaryFactory : NullaryFunction<Any?> {
    /**
     * Each call builds a new MultiProjectSecondary; nothing is cached here.
     */
    override fun invoke(): MultiProjectSecondary = MultiProjectSecondary()
}
