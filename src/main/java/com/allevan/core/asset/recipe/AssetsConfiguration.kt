package com.allevan.core.asset.recipe

import kotlinx.serialization.Serializable

/** The content's assets, as its assets recipe lists them. */
@Serializable
class AssetsConfiguration(val assets: List<Asset> = emptyList())

/** One asset of the content: its id and its files by format. */
@Serializable
class Asset(val id: String, val formats: Map<String, Format> = emptyMap()) {
    /** One file of the asset: its path in the content. */
    @Serializable
    class Format(val path: String)
}
