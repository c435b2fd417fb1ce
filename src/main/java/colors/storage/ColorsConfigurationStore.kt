/*
 * Binds ConfigurationStore to ColorsConfiguration, forwarding base, owner, serializer and name
 * unchanged, with no behaviour of its own.
 */
package colors.storage

import base.StoreBase

import com.allevan.lorroren.color.ColorsConfiguration

import config.ConfigurationStore

import kotlinx.serialization.KSerializer

import owner.StoreOwner

class ColorsConfigurationStore(
    base: StoreBase,
    owner: StoreOwner,
    serializer: KSerializer<ColorsConfiguration>,
    name: String,
) : ConfigurationStore<ColorsConfiguration>(base, owner, serializer, name)
