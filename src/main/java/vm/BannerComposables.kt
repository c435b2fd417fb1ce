/*
 * Renders a banner from a BannerState as nested nodes, all written through the composer passed in.
 * A row node holds a column with the title text and, when state.subtitle is non-null, a subtitle
 * text. When state.button is non-null, a second node in the row holds the button icon and label
 * and calls button.onTap on click. Colors and text styles are looked up by key from
 * ColorSubsystem.widget and TextStyles.widget, and the button part uses their button members. Each
 * optional part has its own replace group, and the restart scope re-runs the whole function with
 * the same arguments.
 */
@file:OptIn(InternalComposeApi::class)

package vm

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Dp
import ui.layout.d1_2
import ui.layout.o1_2
import ui.layout.r_2
import ui.layout.v0_2
import com.google.android.gms.internal.measurement.nr_2
import com.allevan.lorroren.color.ColorSubsystem
import com.allevan.lorroren.color.color
import com.allevan.lorroren.textstyle.subsystem.TextStyleToken
import k2.v_2
import translation.Translator
import n0.c0_2
import n0.w0_2
import q0.p_2
import textstyles.TextStyles
import app.review.IconPainters
import app.review.Locals
import w.p0_2

/**
 * Callers pass 0 for changed, so both parameters are checked with q.changed. Only the restart
 * lambda at the end passes a different value.
 */
fun BannerWidgetContent(
    state: BannerState,
    modifier: Modifier,
    composer: p_2,
    changed: Int,
) {
    // The group opened here is closed by endRestartGroup at the end, on both the render path and
    // the skip path.
    val q = composer.startRestartGroup(-565564870)
    var dirty = changed
    // Each parameter owns two bits: state uses 0x6 (4 or 2) and modifier uses 0x30 (32 or 16).
    // They are filled only when the caller left them at 0. Example: changed = 0 and q.changed false for
    // both gives dirty = 2 or 16 = 18.
    if ((changed and 6) == 0) {
        dirty = changed or (if (q.changed(state)) 4 else 2)
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (q.changed(modifier)) 32 else 16)
    }
    // 0x13 keeps bit 1 and the low flag of each parameter. The first argument is false only when
    // the result is 18, which means state is flagged 2, modifier is flagged 16 and bit 1 is clear.
    // Example: a changed state gives dirty = 20, masked to 16, so the argument is true; with both
    // unchanged, dirty = 18 stays 18, so it is false.
    if (q.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val colors = ColorSubsystem.widget
        val buttonColors = colors.button
        // Sentinel returned by the composer for slots that were never remembered
        val empty = p_2.Empty
        // Each fallback is created only when q.rememberedValue() yields the empty sentinel and is then passed to
        // q.updateRememberedValue. Later passes reuse whatever q.rememberedValue() returns.
        var borderFallback: Any? = q.rememberedValue()
        // Each rememberedValue call is followed by updateRememberedValue only when it returned
        // empty, so every pass makes the same remember calls in the same order.
        if (borderFallback === empty) {
            borderFallback = { null }
            q.updateRememberedValue(borderFallback)
        }
        val borderColor = colors.color("border", borderFallback as () -> Nothing?, q)
        val shape = RectangleShape
        // The caller's modifier starts this chain, so whatever it sets comes before the
        // border-color background, the d1_2.f step and the background color added next.
        val bordered = d1_2.f(modifier.background(borderColor, shape), 0.0f, 0.0f, 0.0f, 1f, 7)
        var backgroundFallback: Any? = q.rememberedValue()
        if (backgroundFallback === empty) {
            backgroundFallback = { null }
            q.updateRememberedValue(backgroundFallback)
        }
        val background = bordered.background(colors.color("background", backgroundFallback as () -> Nothing?, q), shape)
        val padding = 16f
        val padded = d1_2.f(background, 0.0f, padding, padding, padding, 1)
        val verticalAlignment = Alignment.CenterVertically
        val rowPolicy = o1_2.a(Arrangement.Start, verticalAlignment, q, 48)
        // Each node takes four values gathered before it starts: measure policy, compound key
        // hash, current locals and the materialized modifier. The setters write them after the
        // node is created or reused.
        val rowKeyHash = q.compoundKeyHash.hashCode()
        val rowLocals = q.currentCompositionLocalMap
        val rowModifier = q.materialize(padded)
        val nodeConstructor = d2.e_2.a_2.b_5
        // Opens the row node. A new node is built with nodeConstructor while inserting, and the
        // existing one is reused otherwise. The matching q.endNode() is the last call before the
        // else branch.
        q.startReusableNode()
        if (q.inserting) {
            q.createNode(nodeConstructor)
        } else {
            q.useNode()
        }
        // These four setters are reused for the column and button nodes, so all three nodes are
        // filled with the same calls in the same order.
        val setMeasurePolicy = d2.e_2.a_2.f_4
        m8.e_2.i(rowPolicy, q, setMeasurePolicy)
        val setLocals = d2.e_2.a_2.e_4
        m8.e_2.i(rowLocals, q, setLocals)
        val setKeyHash = d2.e_2.a_2.g
        m8.e_2.f(q, rowKeyHash, setKeyHash)
        val setModifier = d2.e_2.a_2.d_4
        m8.e_2.i(rowModifier, q, setModifier)
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        val weighted = v0_2(1.0f, true)
        // large (24) and small (8) are reused below: small as the first float of the button chain
        // and large as the icon's size in dp, so changing either one moves those as well.
        val large = 24f
        val small = 8f
        val columnModifier = d1_2.f(weighted, large, 0.0f, small, 0.0f, 10)
        val columnArrangement = Arrangement.Top
        val columnPolicy = r_2.a(columnArrangement, Alignment.Start, q, 0)
        val columnKeyHash = q.compoundKeyHash.hashCode()
        val columnLocals = q.currentCompositionLocalMap
        val columnMaterialized = q.materialize(columnModifier)
        // Opens the column inside the row. It closes at the q.endNode() after the subtitle branch,
        // which makes the button node a sibling of the column in the row.
        q.startReusableNode()
        if (q.inserting) {
            q.createNode(nodeConstructor)
        } else {
            q.useNode()
        }
        m8.e_2.i(columnPolicy, q, setMeasurePolicy)
        m8.e_2.i(columnLocals, q, setLocals)
        m8.e_2.f(q, columnKeyHash, setKeyHash)
        m8.e_2.i(columnMaterialized, q, setModifier)
        val translatorLocal = Locals.translator
        // title comes from state.title and the Translator read from Locals.translator. The same
        // local is read again for the subtitle and for the button text.
        val title = nr_2.d(q.consume(translatorLocal) as Translator, state.title)
        var titleFallback: Any? = q.rememberedValue()
        if (titleFallback === empty) {
            titleFallback = { null }
            q.updateRememberedValue(titleFallback)
        }
        val titleColor = colors.color("title", titleFallback as () -> Nothing?, q)
        val textStyles = TextStyles.widget
        val titleStyle = textStyles.style("title", TextStyleToken.Base.headlineL, arrayOf<TextStyleToken>(), q)
        var titleSemantics: Any? = q.rememberedValue()
        if (titleSemantics === empty) {
            titleSemantics = { _: Any? -> }
            q.updateRememberedValue(titleSemantics)
        }
        val modifierBase = Modifier
        w0_2.a(
            title, p0_2.b(v_2.a(modifierBase, false, titleSemantics as (Any?) -> Unit), 3), titleColor,
            0L, 0L, null, 0L, 2, false, 2, 0, titleStyle, q, 0, 24960, 110584,
        )
        val subtitleKey = state.subtitle
        // Both branches open with q.startReplaceGroup using adjacent keys and close with q.endReplaceGroup(). Keep that
        // pairing when adding content inside either branch.
        if (subtitleKey == null) {
            q.startReplaceGroup(-793359559)
            q.endReplaceGroup()
        } else {
            q.startReplaceGroup(-793359558)
            val subtitle = nr_2.d(q.consume(translatorLocal) as Translator, subtitleKey)
            var subtitleFallback: Any? = q.rememberedValue()
            if (subtitleFallback === empty) {
                subtitleFallback = { null }
                q.updateRememberedValue(subtitleFallback)
            }
            val subtitleColor = colors.color("subtitle", subtitleFallback as () -> Nothing?, q)
            val subtitleStyle = textStyles.style("subtitle", TextStyleToken.Base.bodyS, arrayOf<TextStyleToken>(), q)
            val subtitleModifier = d1_2.f(modifierBase, 0.0f, 4f, 0.0f, 0.0f, 13)
            var subtitleSemantics: Any? = q.rememberedValue()
            if (subtitleSemantics === empty) {
                subtitleSemantics = { _: Any? -> }
                q.updateRememberedValue(subtitleSemantics)
            }
            w0_2.a(
                subtitle, p0_2.b(v_2.a(subtitleModifier, false, subtitleSemantics as (Any?) -> Unit), 3),
                subtitleColor, 0L, 0L, null, 0L, 2, false, 2, 0, subtitleStyle, q, 0, 24960, 110584,
            )
            q.endReplaceGroup()
        }
        // Closes the column node, so the optional button below is added to the row.
        q.endNode()
        val button = state.button
        // A null button still opens and closes an empty replace group, with a key one below the
        // key of the non-null branch.
        if (button == null) {
            q.startReplaceGroup(-859390399)
            q.endReplaceGroup()
        } else {
            q.startReplaceGroup(-859390398)
            val label = nr_2.d(q.consume(translatorLocal) as Translator, button.text)
            val labelPadded = d1_2.f(modifierBase, small, 0.0f, 0.0f, 0.0f, 14)
            // onClick is rebuilt when q.changed(button) is true. Otherwise the stored lambda, which
            // captured an earlier button, is reused.
            val buttonChanged = q.changed(button)
            var onClick: Any? = q.rememberedValue()
            if (buttonChanged || onClick === empty) {
                onClick = { button.onTap() }
                q.updateRememberedValue(onClick)
            }
            // Passing null for the first two arguments gives clickable no interaction source or
            // indication of its own.
            val clickable = labelPadded.clickable(null, null, onClick = onClick as () -> Unit)
            // buttonSemantics is replaced whenever q.changed(label) is true, for example when the
            // text from the Translator differs from the previous pass.
            val labelChanged = q.changed(label)
            var buttonSemantics: Any? = q.rememberedValue()
            if (labelChanged || buttonSemantics === empty) {
                buttonSemantics = { _: Any? -> }
                q.updateRememberedValue(buttonSemantics)
            }
            val buttonModifier = v_2.a(clickable, false, buttonSemantics as (Any?) -> Unit)
            val buttonPolicy = r_2.a(columnArrangement, Alignment.CenterHorizontally, q, 48)
            val buttonKeyHash = q.compoundKeyHash.hashCode()
            val buttonLocals = q.currentCompositionLocalMap
            val buttonMaterialized = q.materialize(buttonModifier)
            // Opens the button node as a direct child of the row. The icon and label below are its
            // children.
            q.startReusableNode()
            if (q.inserting) {
                q.createNode(nodeConstructor)
            } else {
                q.useNode()
            }
            m8.e_2.i(buttonPolicy, q, setMeasurePolicy)
            m8.e_2.i(buttonLocals, q, setLocals)
            m8.e_2.f(q, buttonKeyHash, setKeyHash)
            m8.e_2.i(buttonMaterialized, q, setModifier)
            val painter = IconPainters.painter(button.icon, false, false, q, 0, 14)
            var iconFallback: Any? = q.rememberedValue()
            if (iconFallback === empty) {
                iconFallback = { null }
                q.updateRememberedValue(iconFallback)
            }
            // The icon and text colors are looked up under colors.button, not under the widget
            // colors used for the title and subtitle.
            val iconColor = buttonColors.color("icon", iconFallback as () -> Nothing?, q)
            val iconModifier = modifierBase.size(Dp(large))
            var iconSemantics: Any? = q.rememberedValue()
            if (iconSemantics === empty) {
                iconSemantics = { _: Any? -> }
                q.updateRememberedValue(iconSemantics)
            }
            c0_2.a(painter, label, v_2.a(iconModifier, false, iconSemantics as (Any?) -> Unit), iconColor, q, 8)
            var textFallback: Any? = q.rememberedValue()
            if (textFallback === empty) {
                textFallback = { null }
                q.updateRememberedValue(textFallback)
            }
            val textColor = buttonColors.color("text", textFallback as () -> Nothing?, q)
            val buttonStyles = textStyles.button
            val textStyle = buttonStyles.style("text", TextStyleToken.Base.captionS, arrayOf<TextStyleToken>(), q)
            val labelModifier = d1_2.f(modifierBase, 0.0f, 2f, 0.0f, 0.0f, 13)
            var labelSemantics: Any? = q.rememberedValue()
            if (labelSemantics === empty) {
                labelSemantics = { _: Any? -> }
                q.updateRememberedValue(labelSemantics)
            }
            w0_2.a(
                label, v_2.a(labelModifier, false, labelSemantics as (Any?) -> Unit), textColor,
                0L, 0L, null, 0L, 0, false, 0, 0, textStyle, q, 0, 0, 131064,
            )
            // Closes the button node first, then the button branch group. The final q.endNode()
            // below closes the outer node.
            q.endNode()
            q.endReplaceGroup()
        }
        q.endNode()
    } else {
        q.skipToGroupEnd()
    }
    val scope = q.endRestartGroup()
    // The scope re-invokes this function with the same state and modifier and with changed or 1.
    // Example: changed = 0 with both parameters unchanged yields dirty = 19, which masks to 19
    // rather than 18, so the first argument to shouldExecute is true.
    if (scope != null) {
        scope.updateScope { nextComposer: p_2, _: Int ->
            BannerWidgetContent(state, modifier, nextComposer, changed or 1)
        }
    }
}
