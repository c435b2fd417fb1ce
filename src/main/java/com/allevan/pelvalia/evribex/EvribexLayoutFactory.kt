/*
 * Turns a JSON element into an evribex web view screen. decode parses the element into
 * EvribexData. createLayout then derives the URL to load and packs it, with the analytics and a
 * redirection hash, into EvribexLayoutData for the fragment.
 */
package com.allevan.pelvalia.evribex

import com.google.android.gms.internal.measurement.nr_2
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import container.DefaultContainer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import layout.LayoutFactory
import locator.ServiceLocator
import logging.log
import lookup.Resolution
import app.evribex.EvribexLayoutFragment
import parameters.ResolveArgs
import patterns.UrlPatterns
import screen.Screen
import entity.SerializableEntity
import translation.Translator
import urls.UrlRewriter

/**
 * Builds a evribex web view screen, passing the url through nr_2.d and the rewriter first.
 */
class EvribexLayoutFactory(
    private val translator: Translator,
    private val urlRewriter: UrlRewriter
) : LayoutFactory<EvribexData>() {

    override val featureKey: FeatureKey = defaultFeatureKey

    override fun decode(params: JsonElement): EvribexData {
        val entityCompanion = SerializableEntity.Companion
        val container = ServiceLocator.current() as DefaultContainer
        // The shared Json instance is looked up from the current container on every call rather
        // than held in a field.
        val json = Resolution.unwrap(container.resolve(Json::class, Unit, ResolveArgs(*arrayOf<Any?>()))) as Json
        return try {
            json.decodeFromJsonElement(EvribexData.serializer(), params)
        } catch (e: SerializationException) {
            (ServiceLocator.current() as DefaultContainer).logger.log(
                "JsonElement decoding of ${entityCompanion.javaClass} went wrong: ${e.message}"
            )
            // Logs and then rethrows, so the caller still receives the SerializationException.
            throw e
        }
    }

    override fun createLayout(decoded: EvribexData): Screen {
        // nr_2.d receives the translator and the untouched URL, and its result feeds the rewriter.
        val translatedUrlRaw: String = nr_2.d(translator, decoded.url)
        val rewrittenUrl: String = urlRewriter.rewrite(translatedUrlRaw)
        // Fall back to the original URL when the rewritten one does not match the URL pattern.
        val finalUrl = if (UrlPatterns.VALID_URL.matcher(rewrittenUrl).matches()) {
            rewrittenUrl
        } else {
            // The fallback skips both translation and rewriting, so the original URL is loaded
            // without being checked against the pattern.
            decoded.url
        }
        // The hash is computed from decoded, so its identifier is the pre-rewrite URL even when
        // finalUrl differs.
        val redirectionHash: RedirectionHash = redirectionHashFor(decoded)
        return EvribexLayoutFragment(
            params = EvribexLayoutData(
                analytics = decoded.analytics,
                redirectionHash = redirectionHash,
                url = finalUrl
            )
        )
    }

    override fun redirectionHashFor(params: EvribexData): RedirectionHash {
        return RedirectionHash(
            featureKey = defaultFeatureKey,
            identifier = params.url
        )
    }

    internal companion object {
        /**
         * EvribexAssembly registers under this key, and redirectionHashFor stamps it into every
         * hash.
         */
        val defaultFeatureKey = FeatureKey("Pelvalia.Evribex", 1)
    }
}
