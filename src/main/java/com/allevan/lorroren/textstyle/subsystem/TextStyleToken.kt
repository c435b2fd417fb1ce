package com.allevan.lorroren.textstyle.subsystem

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The base text styles a text style id starts from. */
object TextStyleToken {
    object Base {
        val titleXL: TextStyle = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold)
        val bodyL: TextStyle = TextStyle(fontSize = 17.sp)
    }
}
