package rk

import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import resolver.FeatureInfoProvider
import v4.FeatureLayout
import v4.FeatureRoute

/**
 * A screen keyed by name and version: decodes its JSON params and builds the layout (fragment) for them.
 * Registered in the container as a [FeatureInfoProvider] under its key (see [registerFeature]).
 * The features name each step differently; every name forwards to the next, a feature overrides one of each.
 * (Not `buildRedirectionHash`: the sample feature's companion has a function of that name, which a member would hide.)
 */
abstract class Feature<P : Any> : FeatureInfoProvider {
    open val featureKey: FeatureKey get() = key

    open val key: FeatureKey get() = key()

    open fun key(): FeatureKey = featureKey

    open fun decodeParams(params: JsonElement): P = parseParams(params)

    open fun parseParams(params: JsonElement): P = decode(params)

    open fun decode(params: JsonElement): P = decodeInput(params)

    open fun decodeInput(params: JsonElement): P = deserialize(params)

    open fun deserialize(params: JsonElement): P = decodeParams(params)

    open fun redirectionHash(params: P): RedirectionHash = redirectionHashFor(params)

    open fun redirectionHashFor(params: P): RedirectionHash = createRedirectionHash(params)

    open fun createRedirectionHash(screenParams: P): RedirectionHash = redirectionHash(screenParams)

    open fun buildLayout(params: P): FeatureLayout = createLayout(params)

    open fun createLayout(params: P): FeatureLayout = layout(params)

    open fun layout(params: P): FeatureLayout = layoutFor(params)

    open fun layoutFor(params: P): FeatureLayout = createScreen(params)

    open fun createScreen(params: P): FeatureLayout = toLayout(params)

    open fun toLayout(params: P): FeatureLayout = toLayoutData(params)

    open fun toLayoutData(params: P): FeatureLayout = buildOutput(params)

    open fun buildOutput(params: P): FeatureLayout = resolveLayout(params)

    open fun resolveLayout(params: P): FeatureLayout = buildLayout(params)

    override fun redirectionHash(params: JsonElement?): RedirectionHash = redirectionHash(decodeParams(params ?: JsonNull))

    override fun produce(params: JsonElement?): FeatureRoute = buildLayout(decodeParams(params ?: JsonNull))
}
