package com.allevan.lorroren.textstyle.subsystem

import android.graphics.Typeface

/**
 * A resolved text style: its [spec] (the type scale's entry), the content's [fonts] for it, the [typeface] they
 * give (else the spec's own), and a size (sp) when given, else the spec's.
 */
class TextStyle(val spec: Spec, val fonts: List<TextStyleConfiguration.TextStyle.Font>, val typeface: Typeface, size: Float?) {

    /** A view's style of the [kind]: its size, the spec's own typeface. */
    constructor(kind: Kind) : this(Spec.valueOf(kind.name), emptyList(), Spec.valueOf(kind.name).typefaceState.value, kind.size)

    val size: Float = size ?: spec.size

    /**
     * The type scale, as the text style configuration's default set names it: each entry's style there ([default]),
     * its size (sp) and the typeface a text takes while the content gives none ([typefaceState]).
     */
    enum class Spec(val size: Float, val default: (TextStyleConfiguration.DefaultSet) -> TextStyleConfiguration.TextStyle) {
        largeTitle(34f, { it.largeTitle }),
        titleXL(28f, { it.title.xl }),
        titleL(24f, { it.title.l }),
        titleM(22f, { it.title.m }),
        titleS(20f, { it.title.s }),
        titleXS(18f, { it.title.xs }),
        headlineL(20f, { it.headline.l }),
        headlineM(17f, { it.headline.m }),
        headlineS(15f, { it.headline.s }),
        bodyXL(20f, { it.body.xl }),
        bodyL(17f, { it.body.l }),
        bodyM(15f, { it.body.m }),
        bodyS(14f, { it.body.s }),
        bodyXS(12f, { it.body.xs }),
        captionL(13f, { it.caption.l }),
        captionS(12f, { it.caption.s }),
        footnoteM(13f, { it.footnote.m }),
        footnoteS(11f, { it.footnote.s });

        @JvmField
        val typefaceState: Lazy<Typeface> = lazy { Typeface.DEFAULT }
    }

    enum class Kind(val size: Float) {
        headlineM(17f),
        headlineS(15f),
    }

    /** A text's type among the timeline's styles, with its size (sp). */
    enum class Type(val size: Float) {
        headlineM(15f),
        bodyS(12f),
    }
}
