package app.multiproject

import com.allevan.lorroren.multiproject.MultiProjectPrimary
import functions.NullaryFunction

object MultiProjectFactory : NullaryFunction<Any?> {
    /**
     * Each call builds a new MultiProjectPrimary; nothing is cached here.
     */
    override fun invoke(): MultiProjectPrimary =  MultiProjectPrimary()
}
