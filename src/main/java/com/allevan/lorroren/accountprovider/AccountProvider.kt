/*
 * Defines the account provider contract, which is an OnboardingModule plus nested qualifier, info
 * and serializable Key types.
 */
package com.allevan.lorroren.accountprovider

import entity.SerializableEntity
import kotlinx.serialization.Serializable
import onboarding.OnboardingModule

/**
 * Contract for account provider implementations.
 */
interface AccountProvider {
    interface AccountProviderQualifier : SerializableEntity<AccountProviderQualifier>

    data class AccountInfo(val info: LinkedHashMap<String, Any?>)

    @Serializable
    data class Key(val name: String, val version: Int) {
        /**
         * The no-argument form fills in a fixed default name and version 1.
         */
        constructor() : this("Pelvalia.AccountProvider", 1)
    }

    val module: OnboardingModule
}
