/*
 * Hosts a web view screen whose parameters are EvribexLayoutData, which can be decoded from a JSON
 * string. The fragment exposes the data's redirection hash as a LayoutHost. On every resume it
 * reports a navigation to a screen named from the data's analytics.
 */
package app.evribex

import app.layout.LayoutHost
import app.navigation.navigate
import app.screen.Screen
import app.screenparams.ScreenParameters
import entity.SerializableEntity
import app.webview.WebViewFragment
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.pelvalia.evribex.EvribexLayoutData
import k8.n_2
import kr.d_2
import ku.c1_2
import kotlinx.serialization.SerializationException
import lr.z_2

/**
 * Params must always be EvribexLayoutData; redirectionHash and onResume cast getParams() to it
 * and throw ClassCastException for any other WebViewParams.
 */
class EvribexLayoutFragment : WebViewFragment<EvribexLayoutData>, LayoutHost {

    /**
     * Recomputed from layoutData() on each read, so it follows the current params.
     */
    override val redirectionHash: RedirectionHash
        get() = layoutData().redirectionHash

    @d_2
    constructor() : super(null)

    constructor(params: EvribexLayoutData) : super(params)

    /**
     * Resolves a Json instance from the dependency container on each call and parses encodedData
     * with the EvribexLayoutData serializer.
     */
    override fun decode(encodedData: String): EvribexLayoutData {
        // Resolve the string decoder from the dependency container
        val textDecoder = c1_2.b(
            (jq.a_2.d() as kq.b_2).b(kotlinx.serialization.json.Json::class, Unit, mq.a_2(*arrayOf<Any>())),
        ) as kotlinx.serialization.json.Json
        // A decoding failure is logged through n_2.g and then rethrown, so callers still receive
        // the SerializationException.
        return try {
            textDecoder.decodeFromString(EvribexLayoutData.serializer(), encodedData)
        } catch (e: SerializationException) {
            n_2.g(
                (jq.a_2.d() as kq.b_2).a,
                "String decoding of ${SerializableEntity.Companion.javaClass} went wrong: ${e.message}",
                null,
                arrayOf<Any>(),
                6,
            )
            throw e
        } as EvribexLayoutData
    }

    override fun onResume() {
        super.onResume()
        val renderParams = layoutData()
        // The Screen is built from the data's analytics screen name with an empty parameter map,
        // and this runs on every resume, not just the first.
        jq.a_2.d().navigate(
            ScreenParameters(
                Screen(renderParams.analytics.screenName, "pelvalia_evribex"),
                emptyMap(),
            ),
        )
    }

}
