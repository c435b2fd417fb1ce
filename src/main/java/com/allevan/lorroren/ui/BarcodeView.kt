/*
 * Renders a string as a square QR bitmap and shows it; each assignment to code redraws at once,
 * and null clears the image.
 */
package com.allevan.lorroren.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/** A ticket's code drawn as its QR code (ZXing), [size] pixels square. */
class BarcodeView(context: Context, private val size: Int = 240) : ImageView(context) {
    var code: String? = null
        set(value) {
            field = value
            contentDescription = value
            setImageBitmap(value?.let(::draw))
        }

    private fun draw(code: String): Bitmap {
        val matrix = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, size, size)
        // Row-major fill: index it maps to column it % size and row it / size, so with size 240
        // index 481 is column 1, row 2.
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }
}
