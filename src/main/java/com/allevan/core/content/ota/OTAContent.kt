package com.allevan.core.content.ota

/**
 * Content delivered over the air. Its types are written with issue 4 (the OTA manager); until then
 * a content has no type.
 */
class OTAContent {
    enum class Type
}
