package vm

import ui.layout.d1_2
import ui.layout.o1_2
import ui.layout.r_2
import ui.layout.v0_2
import com.google.android.gms.internal.measurement.nr_2
import com.allevan.lorroren.color.ColorSubsystem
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
 * Builds an outer node around a weighted text node (title, optional subtitle). When state.button
 * is set, it adds a clickable node with icon and label. All strings go through the Translator from
 * Locals before display.
 */
fun BannerWidgetContent(
    state: BannerState,
    modifier: e1.h_2,
    composer: p_2,
    changed: Int,
) {
    val q = composer.p(-565564870)
    var dirty = changed
    // Each parameter owns two bits: state uses 0x6 (4 or 2) and modifier uses 0x30 (32 or 16).
    // They are filled only when the caller left them at 0. Example: changed = 0 and q.H false for
    // both gives dirty = 2 or 16 = 18.
    if ((changed and 6) == 0) {
        dirty = changed or (if (q.H(state)) 4 else 2)
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (q.H(modifier)) 32 else 16)
    }
    // With dirty = 18, dirty and 0x13 is 18, so the second argument is false. A 4 (20 and 0x13 =
    // 16) or a 32 (34 and 0x13 = 2) makes it true.
    if (q.A(dirty and 1, (dirty and 0x13) != 18)) {
        val colors = ColorSubsystem.widget
        val buttonColors = colors.button
        // Sentinel returned by the composer for slots that were never remembered
        val empty = p_2.a_2.a
        // Each fallback is created only when q.f() yields the empty sentinel and is then passed to
        // q.C. Later passes reuse whatever q.f() returns.
        var borderFallback: Any? = q.f()
        if (borderFallback === empty) {
            borderFallback = { null }
            q.C(borderFallback)
        }
        val borderColor = colors.color("border", borderFallback as () -> Nothing?, q)
        val shape = l1.q0_2.a
        // The border wraps the caller's modifier and the background wraps that result, both with
        // the same shape. The trailing 7 marks the first three values as unset, so only the fourth
        // (1f) applies.
        val bordered = d1_2.f(w.p_2.b(modifier, borderColor, shape), 0.0f, 0.0f, 0.0f, 1f, 7)
        var backgroundFallback: Any? = q.f()
        if (backgroundFallback === empty) {
            backgroundFallback = { null }
            q.C(backgroundFallback)
        }
        val background = w.p_2.b(bordered, colors.color("background", backgroundFallback as () -> Nothing?, q), shape)
        val padding = 16f
        // Mask 1 leaves the first value unset, giving 16 on the remaining three sides.
        val padded = d1_2.f(background, 0.0f, padding, padding, padding, 1)
        val verticalAlignment = e1.c_2.a_2.k
        val rowPolicy = o1_2.a(b0.c_2.a, verticalAlignment, q, 48)
        val rowKeyHash = q.T.hashCode()
        val rowLocals = q.M()
        val rowModifier = e1.g_2.c(padded, q)
        val nodeConstructor = d2.e_2.a_2.b_5
        q.q()
        if (q.S) {
            q.J(nodeConstructor)
        } else {
            q.z()
        }
        val setMeasurePolicy = d2.e_2.a_2.f_4
        m8.e_2.i(rowPolicy, q, setMeasurePolicy)
        val setLocals = d2.e_2.a_2.e_4
        m8.e_2.i(rowLocals, q, setLocals)
        val setKeyHash = d2.e_2.a_2.g
        m8.e_2.f(q, rowKeyHash, setKeyHash)
        val applyNode = d2.e_2.a_2.h
        m8.e_2.h(q, applyNode)
        val setModifier = d2.e_2.a_2.d_4
        m8.e_2.i(rowModifier, q, setModifier)
        if (!(1.0f > 0.0)) {
            c0.a_2.a("invalid weight; must be greater than zero")
        }
        val weighted = v0_2(1.0f, true)
        val large = 24f
        val small = 8f
        // Mask 10 leaves the second and fourth values unset, so only 24 and 8 apply.
        val columnModifier = d1_2.f(weighted, large, 0.0f, small, 0.0f, 10)
        val columnArrangement = b0.c_2.c
        val columnPolicy = r_2.a(columnArrangement, e1.c_2.a_2.l, q, 0)
        val columnKeyHash = q.T.hashCode()
        val columnLocals = q.M()
        val columnMaterialized = e1.g_2.c(columnModifier, q)
        q.q()
        if (q.S) {
            q.J(nodeConstructor)
        } else {
            q.z()
        }
        m8.e_2.i(columnPolicy, q, setMeasurePolicy)
        m8.e_2.i(columnLocals, q, setLocals)
        m8.e_2.f(q, columnKeyHash, setKeyHash)
        m8.e_2.h(q, applyNode)
        m8.e_2.i(columnMaterialized, q, setModifier)
        val translatorLocal = Locals.translator
        val title = nr_2.d(q.r(translatorLocal) as Translator, state.title)
        var titleFallback: Any? = q.f()
        if (titleFallback === empty) {
            titleFallback = { null }
            q.C(titleFallback)
        }
        val titleColor = colors.color("title", titleFallback as () -> Nothing?, q)
        val textStyles = TextStyles.widget
        val titleStyle = textStyles.style("title", TextStyleToken.Base.headlineL, arrayOf<TextStyleToken>(), q)
        var titleSemantics: Any? = q.f()
        if (titleSemantics === empty) {
            titleSemantics = { _: Any? -> }
            q.C(titleSemantics)
        }
        val modifierBase = e1.h_2.a_2.n
        w0_2.a(
            title, p0_2.b(v_2.a(modifierBase, false, titleSemantics as (Any?) -> Unit), 3), titleColor,
            0L, 0L, null, 0L, 2, false, 2, 0, titleStyle, q, 0, 24960, 110584,
        )
        val subtitleKey = state.subtitle
        // Both branches open with q.I using adjacent keys and close with q.R(false). Keep that
        // pairing when adding content inside either branch.
        if (subtitleKey == null) {
            q.I(-793359559)
            q.R(false)
        } else {
            q.I(-793359558)
            val subtitle = nr_2.d(q.r(translatorLocal) as Translator, subtitleKey)
            var subtitleFallback: Any? = q.f()
            if (subtitleFallback === empty) {
                subtitleFallback = { null }
                q.C(subtitleFallback)
            }
            val subtitleColor = colors.color("subtitle", subtitleFallback as () -> Nothing?, q)
            val subtitleStyle = textStyles.style("subtitle", TextStyleToken.Base.bodyS, arrayOf<TextStyleToken>(), q)
            val subtitleModifier = d1_2.f(modifierBase, 0.0f, 4f, 0.0f, 0.0f, 13)
            var subtitleSemantics: Any? = q.f()
            if (subtitleSemantics === empty) {
                subtitleSemantics = { _: Any? -> }
                q.C(subtitleSemantics)
            }
            w0_2.a(
                subtitle, p0_2.b(v_2.a(subtitleModifier, false, subtitleSemantics as (Any?) -> Unit), 3),
                subtitleColor, 0L, 0L, null, 0L, 2, false, 2, 0, subtitleStyle, q, 0, 24960, 110584,
            )
            q.R(false)
        }
        // Closes the weighted text node, so the button is added after it rather than inside it.
        q.R(true)
        val button = state.button
        if (button == null) {
            q.I(-859390399)
            q.R(false)
        } else {
            q.I(-859390398)
            val label = nr_2.d(q.r(translatorLocal) as Translator, button.text)
            val labelPadded = d1_2.f(modifierBase, small, 0.0f, 0.0f, 0.0f, 14)
            // onClick is rebuilt when q.H(button) is true. Otherwise the stored lambda, which
            // captured an earlier button, is reused.
            val buttonChanged = q.H(button)
            var onClick: Any? = q.f()
            if (buttonChanged || onClick === empty) {
                onClick = { button.onTap() }
                q.C(onClick)
            }
            val clickable = androidx.compose.foundation.b_2.a(labelPadded, null, null, false, onClick as () -> Unit, 28)
            // label is both the visible button text and the second argument to c0_2.a for the
            // icon.
            val labelChanged = q.H(label)
            var buttonSemantics: Any? = q.f()
            if (labelChanged || buttonSemantics === empty) {
                buttonSemantics = { _: Any? -> }
                q.C(buttonSemantics)
            }
            val buttonModifier = v_2.a(clickable, false, buttonSemantics as (Any?) -> Unit)
            val buttonPolicy = r_2.a(columnArrangement, e1.c_2.a_2.m, q, 48)
            val buttonKeyHash = q.T.hashCode()
            val buttonLocals = q.M()
            val buttonMaterialized = e1.g_2.c(buttonModifier, q)
            q.q()
            if (q.S) {
                q.J(nodeConstructor)
            } else {
                q.z()
            }
            m8.e_2.i(buttonPolicy, q, setMeasurePolicy)
            m8.e_2.i(buttonLocals, q, setLocals)
            m8.e_2.f(q, buttonKeyHash, setKeyHash)
            m8.e_2.h(q, applyNode)
            m8.e_2.i(buttonMaterialized, q, setModifier)
            val painter = IconPainters.painter(button.icon, false, false, q, 0, 14)
            var iconFallback: Any? = q.f()
            if (iconFallback === empty) {
                iconFallback = { null }
                q.C(iconFallback)
            }
            val iconColor = buttonColors.color("icon", iconFallback as () -> Nothing?, q)
            val iconModifier = androidx.compose.foundation.layout.b_2.e(modifierBase, large)
            var iconSemantics: Any? = q.f()
            if (iconSemantics === empty) {
                iconSemantics = { _: Any? -> }
                q.C(iconSemantics)
            }
            c0_2.a(painter, label, v_2.a(iconModifier, false, iconSemantics as (Any?) -> Unit), iconColor, q, 8)
            var textFallback: Any? = q.f()
            if (textFallback === empty) {
                textFallback = { null }
                q.C(textFallback)
            }
            val textColor = buttonColors.color("text", textFallback as () -> Nothing?, q)
            val buttonStyles = textStyles.button
            val textStyle = buttonStyles.style("text", TextStyleToken.Base.captionS, arrayOf<TextStyleToken>(), q)
            val labelModifier = d1_2.f(modifierBase, 0.0f, 2f, 0.0f, 0.0f, 13)
            var labelSemantics: Any? = q.f()
            if (labelSemantics === empty) {
                labelSemantics = { _: Any? -> }
                q.C(labelSemantics)
            }
            w0_2.a(
                label, v_2.a(labelModifier, false, labelSemantics as (Any?) -> Unit), textColor,
                0L, 0L, null, 0L, 0, false, 0, 0, textStyle, q, 0, 0, 131064,
            )
            // Closes the button node first, then the button branch group. The final q.R(true)
            // below closes the outer node.
            q.R(true)
            q.R(false)
        }
        q.R(true)
    } else {
        q.t()
    }
    // The stored lambda redraws with the same state and modifier. The or 1 sets bit 0 in changed
    // for that call.
    val scope = q.T()
    if (scope != null) {
        scope.d = { nextComposer: p_2, _: Int ->
            BannerWidgetContent(state, modifier, nextComposer, changed or 1)
        }
    }
}
