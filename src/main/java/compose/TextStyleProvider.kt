package compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.allevan.lorroren.textstyle.subsystem.TextStyle
import com.allevan.lorroren.textstyle.subsystem.TextStyleResolver

/** Gives the composables in its [content] the content's text styles: its [resolver]'s (a [TextStyleMerger]). */
@Suppress("UNCHECKED_CAST")
class TextStyleProvider(@JvmField val resolver: TextStyleResolver) {

    @Composable
    fun content(content: @Composable () -> Unit) {
        CompositionLocalProvider(LocalTextStyles provides TextStyleMerger(this) as TextStyles, content = content)
    }
}

/**
 * The text styles in a composition: a text's style from its node's levels, its fallback spec and overrides; by
 * default ([TextStyleFactory]) the body style, none of the content's.
 */
val LocalTextStyles = staticCompositionLocalOf { TextStyleFactory() as TextStyles }

/** A composition's text styles: (levels, fallback, overrides) to the resolved style. */
@Suppress("UNCHECKED_CAST")
private typealias TextStyles = yr.q_2<List<String>, TextStyle.Spec, List<TextStyle>, TextStyle>

/** The [content] with the content's text styles (the app's bound [TextStyleProvider]), as it is when no app is started. */
@Composable
fun ContentTextStyles(content: @Composable () -> Unit) {
    jq.LogProvider.current?.get<TextStyleProvider>()?.content(content) ?: content()
}

/** A composable's text of [levels] (its node's names, then its id) in the composition's text styles: [fontSize] (sp) in their typeface. */
@OptIn(InternalComposeApi::class)
fun contentTextStyle(levels: List<String>, spec: TextStyle.Spec, fontSize: Int, composer: Composer): androidx.compose.ui.text.TextStyle =
    androidx.compose.ui.text.TextStyle(fontSize = fontSize.sp, fontFamily = FontFamily(composer.consume(LocalTextStyles).invoke(levels, spec, emptyList()).typeface))
