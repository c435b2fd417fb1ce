package com.allevan.core.content.ota

/**
 * Content delivered over the air. [Type] is the kind of such a content; no kind is named, so a
 * content's type is null.
 */
class OTAContent {
    enum class Type
}
