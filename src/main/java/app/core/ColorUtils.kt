/*
 * Packs color components into 64-bit color values, blends two such values with source-over
 * compositing, and turns a color back into a 32-bit ARGB int; the companion also holds small list
 * helpers (creation, singleton and empty forms, binary search, range checks) and a path builder
 * for storage entries. Colors use one of two layouts chosen by colorSpace.d(): 8-bit ARGB in the
 * upper 32 bits with the low 32 bits zero, or three half-float channels with a 10-bit alpha and a
 * 6-bit color space id. colorFromComponents and compositeOver each spell out the same
 * float-to-half conversion once per channel, so a change to its rounding has to be made in all six
 * copies. The empty-list helpers share the y_2.n instance, and INSTANCE is the shared object
 * behind the i0_2 method a().
 */
package app.core

import app.util2.g0_2
import bj.f_2
import com.google.android.gms.internal.measurement.f5_2
import d4.a_2
import java.util.Collections
import l1.j0_2
import l1.t_2
import lr.k_2
import lr.y_2
import m1.c_2
import m1.g_2
import mr.b_2
import p8.i0_2
import p8.r0_2

class ColorUtils : i0_2 {

    override fun a(): Any? {
        r0_2.a
        return f5_2.o.get().a0().toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = ColorUtils()

        /**
         * Packs the components into a color value. sRGB colors are stored as 8-bit ARGB in the
         * upper 32 bits; other color spaces store half-float components, a 10-bit alpha and the
         * color space id.
         */
        @JvmStatic
        fun colorFromComponents(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: c_2): Long {
            // When colorSpace.d() is true the result is 8-bit ARGB: each input is clamped to 0..1
            // and rounded with x*255+0.5, so 0.5 gives 128 and 1.0 gives 255. Alpha goes into bits
            // 24-31 of the int before the whole int is moved into the upper half of the Long.
            if (colorSpace.d()) {
                val alphaClamped = if (alpha < 0.0f) 0.0f else alpha
                val alphaBits = ((if (alphaClamped > 1.0f) 1.0f else alphaClamped) * 255.0f + 0.5f).toInt() shl 24
                val redClamped = if (red < 0.0f) 0.0f else red
                val redBits = alphaBits or (((if (redClamped > 1.0f) 1.0f else redClamped) * 255.0f + 0.5f).toInt() shl 16)
                val greenClamped = if (green < 0.0f) 0.0f else green
                val greenBits = redBits or (((if (greenClamped > 1.0f) 1.0f else greenClamped) * 255.0f + 0.5f).toInt() shl 8)
                val blueClamped = if (blue < 0.0f) 0.0f else blue
                // An alpha of 255 makes the int negative, so toLong sign-extends it, but shl 32
                // discards those extended bits and leaves the low 32 bits zero.
                return (greenBits or ((if (blueClamped > 1.0f) 1.0f else blueClamped) * 255.0f + 0.5f).toInt()).toLong() shl 32
            }
            // Only the upper 32 bits of colorSpace.b are compared with 3; a mismatch hands j0_2.a
            // the error message.
            if ((colorSpace.b shr 32).toInt() != 3) {
                j0_2.a("Color only works with ColorSpaces with 3 components")
            }
            // The id ends up in the low 6 bits, so only values 0..63 survive the 0x3f mask at the
            // end; an id of -1 is reported through j0_2.a first.
            val colorSpaceId = colorSpace.c
            if (colorSpaceId == -1) {
                j0_2.a("Unknown color space, please use a color space in ColorSpaces")
            }

            // Red component as a half float
            val redMin = colorSpace.c(0)
            val redMax = colorSpace.b(0)
            // Red is clamped between c(0) and b(0) before conversion, so a red of 1.2 with a b(0)
            // of 1.0 converts as 1.0.
            val redInRange = if (red < redMin) redMin else red
            // toRawBits exposes the IEEE 754 single layout (1 sign bit, 8 exponent bits biased by
            // 127, 23 mantissa bits), which the steps below repack as a half with 1 sign bit, 5
            // exponent bits biased by 15 and 10 mantissa bits.
            val redRawBits = (if (redInRange > redMax) redMax else redInRange).toRawBits()
            val redSign = redRawBits ushr 31
            var redExponent = (redRawBits ushr 23) and 0xff
            val redMantissa = redRawBits and 0x7fffff
            val redHalfBits: Int
            // Exponent 255 means infinity or NaN: it maps to half exponent 31, and a NaN keeps a
            // nonzero mantissa by setting bit 9 (512).
            if (redExponent == 255) {
                val outMantissa = if (redMantissa != 0) 512 else 0
                redExponent = 31
                redHalfBits = outMantissa or ((redSign shl 15) or (redExponent shl 10))
            } else {
                // Subtracting 112 rebiases from 127 to 15; for 1.0f the raw exponent 127 becomes
                // 15, and the normal branch below yields 15 shl 10 = 0x3C00.
                redExponent -= 112
                if (redExponent >= 31) {
                    val outMantissa = 0
                    redExponent = 49
                    redHalfBits = outMantissa or ((redSign shl 15) or (redExponent shl 10))
                } else if (redExponent <= 0) {
                    val outMantissa: Int
                    if (redExponent >= -10) {
                        val shifted = (redMantissa or 0x800000) shr (1 - redExponent)
                        // Bit 12 (0x1000) is the highest of the 13 bits about to be dropped; when
                        // it is set, adding 8192 (one unit at bit 13) rounds the kept mantissa up.
                        outMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
                        redExponent = 0
                    } else {
                        outMantissa = 0
                        redExponent = 0
                    }
                    redHalfBits = outMantissa or ((redSign shl 15) or (redExponent shl 10))
                } else {
                    // Normal halves keep the top 10 of the 23 mantissa bits.
                    val outMantissa = redMantissa shr 13
                    // Rounding up adds 1 to the joined exponent and mantissa bits, so an all-ones
                    // mantissa carries into the exponent: mantissa 0x3FF with exponent 15 becomes
                    // exponent 16 with mantissa 0.
                    redHalfBits = if ((redRawBits and 0x1000) != 0) {
                        (((redExponent shl 10) or outMantissa) + 1) or (redSign shl 15)
                    } else {
                        outMantissa or ((redSign shl 15) or (redExponent shl 10))
                    }
                }
            }
            // Only the low 16 bits matter; toShort keeps them, and the 0xffff mask in the final
            // packing removes the sign extension toLong adds again.
            val redHalf = redHalfBits.toShort()

            // Green component as a half float
            val greenMin = colorSpace.c(1)
            val greenMax = colorSpace.b(1)
            // Green and blue repeat the red conversion step for step, using bound indexes 1 and 2.
            val greenInRange = if (green < greenMin) greenMin else green
            val greenRawBits = (if (greenInRange > greenMax) greenMax else greenInRange).toRawBits()
            val greenSign = greenRawBits ushr 31
            var greenExponent = (greenRawBits ushr 23) and 0xff
            val greenMantissa = greenRawBits and 0x7fffff
            val greenHalfBits: Int
            if (greenExponent == 255) {
                val outMantissa = if (greenMantissa != 0) 512 else 0
                greenExponent = 31
                greenHalfBits = outMantissa or ((greenSign shl 15) or (greenExponent shl 10))
            } else {
                greenExponent -= 112
                if (greenExponent >= 31) {
                    val outMantissa = 0
                    greenExponent = 49
                    greenHalfBits = outMantissa or ((greenSign shl 15) or (greenExponent shl 10))
                } else if (greenExponent <= 0) {
                    val outMantissa: Int
                    if (greenExponent >= -10) {
                        val shifted = (greenMantissa or 0x800000) shr (1 - greenExponent)
                        outMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
                        greenExponent = 0
                    } else {
                        outMantissa = 0
                        greenExponent = 0
                    }
                    greenHalfBits = outMantissa or ((greenSign shl 15) or (greenExponent shl 10))
                } else {
                    val outMantissa = greenMantissa shr 13
                    greenHalfBits = if ((greenRawBits and 0x1000) != 0) {
                        (((greenExponent shl 10) or outMantissa) + 1) or (greenSign shl 15)
                    } else {
                        outMantissa or ((greenSign shl 15) or (greenExponent shl 10))
                    }
                }
            }
            val greenHalf = greenHalfBits.toShort()

            // Blue component as a half float
            val blueMin = colorSpace.c(2)
            val blueMax = colorSpace.b(2)
            val blueInRange = if (blue < blueMin) blueMin else blue
            val blueRawBits = (if (blueInRange > blueMax) blueMax else blueInRange).toRawBits()
            val blueSign = blueRawBits ushr 31
            var blueExponent = (blueRawBits ushr 23) and 0xff
            val blueMantissa = 0x7fffff and blueRawBits
            val blueHalfBits: Int
            if (blueExponent == 255) {
                val outMantissa = if (blueMantissa != 0) 512 else 0
                blueExponent = 31
                blueHalfBits = outMantissa or ((blueSign shl 15) or (blueExponent shl 10))
            } else {
                blueExponent -= 112
                if (blueExponent >= 31) {
                    val outMantissa = 0
                    blueExponent = 49
                    blueHalfBits = outMantissa or ((blueSign shl 15) or (blueExponent shl 10))
                } else if (blueExponent <= 0) {
                    val outMantissa: Int
                    if (blueExponent >= -10) {
                        val shifted = (blueMantissa or 0x800000) shr (1 - blueExponent)
                        outMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
                    } else {
                        outMantissa = 0
                    }
                    // Both subnormal cases end with exponent 0, which blue sets once here instead
                    // of inside each branch.
                    blueExponent = 0
                    blueHalfBits = outMantissa or ((blueSign shl 15) or (blueExponent shl 10))
                } else {
                    val outMantissa = blueMantissa shr 13
                    blueHalfBits = if ((blueRawBits and 0x1000) != 0) {
                        (((blueExponent shl 10) or outMantissa) + 1) or (blueSign shl 15)
                    } else {
                        outMantissa or ((blueSign shl 15) or (blueExponent shl 10))
                    }
                }
            }
            val blueHalf = blueHalfBits.toShort()

            // Alpha is clamped to 0..1 and scaled to 10 bits with x*1023+0.5, so 0.5 gives 512.
            // Red goes to bits 48-63, green to 32-47, blue to 16-31, alpha to 6-15 and the id to
            // 0-5.
            val alphaClamped = if (alpha < 0.0f) 0.0f else alpha
            return (colorSpaceId.toLong() and 0x3fL) or (
                ((redHalf.toLong() and 0xffffL) shl 48) or
                    ((greenHalf.toLong() and 0xffffL) shl 32) or
                    ((0xffffL and blueHalf.toLong()) shl 16) or
                    ((((if (alphaClamped > 1.0f) 1.0f else alphaClamped) * 1023.0f + 0.5f).toInt().toLong() and 0x3ffL) shl 6)
                )
        }

        @JvmStatic
        fun colorFromArgb(argb: Int): Long {
            // A negative argb sign-extends, but shl 32 drops those bits: 0xFF0000FF becomes
            // 0xFF0000FF00000000, with the low 32 bits zero as in the 8-bit layout.
            return argb.toLong() shl 32
        }

        @JvmStatic
        fun colorFromLong(value: Long): Long {
            // Only the low 32 bits of value survive the shift.
            return value shl 32
        }

        @JvmStatic
        fun colorFromRgb(red: Int, green: Int, blue: Int): Long {
            // Alpha is fixed at 0xff and each channel is masked to 8 bits, so values above 255
            // wrap instead of clamping: red 300 becomes 44.
            return colorFromArgb(((red and 0xff) shl 16) or 0xff000000.toInt() or ((green and 0xff) shl 8) or (blue and 0xff))
        }

        @JvmStatic
        fun arrayListOf(vararg elements: Any?): ArrayList<Any?> {
            // An empty vararg gets a fresh ArrayList; otherwise k_2(elements, true) is handed to
            // ArrayList's collection constructor.
            if (elements.size == 0) {
                return ArrayList()
            }
            return ArrayList(k_2(elements, true))
        }

        @JvmStatic
        fun binarySearch(list: ArrayList<*>, key: Comparable<*>?): Int {
            val size = list.size
            // rangeCheck receives the list's own size as toIndex, so the whole list is searched,
            // and the check throws only for a negative toIndex or one above size.
            rangeCheck(list.size, size)
            // The list must be sorted ascending in the order f_2.a reports. Each probed element is
            // cast to Comparable, so a non-Comparable element throws ClassCastException.
            var high = size - 1
            var low = 0
            while (low <= high) {
                // ushr 1 keeps the midpoint correct even when low + high overflows Int.
                val mid = (low + high) ushr 1
                val comparison = f_2.a(list[mid] as Comparable<*>?, key)
                // A negative comparison means list[mid] sorts before key, so the search moves
                // right; zero returns mid, and a positive result moves left.
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            // A missing key gives -(insertion point + 1), which is always negative: for [1, 3, 5]
            // and key 4, low ends at 2 and the method returns -3. An empty list returns -1.
            low++
            return -low
        }

        @JvmStatic
        fun build(builder: b_2<*>): b_2<*> {
            // k() runs before p is set. A builder whose o is greater than zero is returned as is,
            // and any other is replaced by the shared b_2.q.
            builder.k()
            builder.p = true
            if (builder.o > 0) {
                return builder
            }
            return b_2.q
        }

        /**
         * Blends [color] over [background] using source-over alpha compositing.
         */
        @JvmStatic
        fun compositeOver(color: Long, background: Long): Long {
            // color goes through t_2.a with t_2.f(background) before any channel is read, and the
            // result is packed according to that same t_2.f(background).
            val foreground = t_2.a(color, t_2.f(background))
            val backgroundAlpha = t_2.d(background)
            val foregroundAlpha = t_2.d(foreground)
            // Source-over alpha is bgAlpha*(1-fgAlpha) + fgAlpha, so fgAlpha 0.5 over bgAlpha 1.0
            // gives 1.0.
            val inverseAlpha = 1.0f - foregroundAlpha
            val resultAlpha = backgroundAlpha * inverseAlpha + foregroundAlpha
            val foregroundRed = t_2.h(foreground)
            val backgroundRed = t_2.h(background)
            // Each channel is the alpha-weighted mix divided by the result alpha, and a result
            // alpha of 0 gives 0 instead of dividing by zero. For fg red 1.0 at alpha 0.5 over bg
            // red 0 at alpha 1.0: (0*1*0.5 + 1*0.5)/1 = 0.5.
            val resultRed = if (resultAlpha == 0.0f) {
                0.0f
            } else {
                (backgroundRed * backgroundAlpha * inverseAlpha + foregroundRed * foregroundAlpha) / resultAlpha
            }
            val foregroundGreen = t_2.g(foreground)
            val backgroundGreen = t_2.g(background)
            val resultGreen = if (resultAlpha == 0.0f) {
                0.0f
            } else {
                (backgroundGreen * backgroundAlpha * inverseAlpha + foregroundGreen * foregroundAlpha) / resultAlpha
            }
            val foregroundBlue = t_2.e(foreground)
            val backgroundBlue = t_2.e(background)
            val resultBlue = if (resultAlpha == 0.0f) {
                0.0f
            } else {
                (backgroundBlue * backgroundAlpha * inverseAlpha + foregroundBlue * foregroundAlpha) / resultAlpha
            }
            val colorSpace = t_2.f(background)
            // On the d() path each channel and alpha is rounded with x*255+0.5 and packed as in
            // colorFromComponents.
            if (colorSpace.d()) {
                return ((resultBlue * 255.0f + 0.5f).toInt() or (
                    ((resultAlpha * 255.0f + 0.5f).toInt() shl 24) or
                        ((resultRed * 255.0f + 0.5f).toInt() shl 16) or
                        ((resultGreen * 255.0f + 0.5f).toInt() shl 8)
                    )).toLong() shl 32
            }

            // Red component as a half float
            val redRawBits = resultRed.toRawBits()
            // These half conversions follow colorFromComponents step for step but start from the
            // blended value itself, with no c(i)/b(i) bounds applied per channel.
            val redSign = redRawBits ushr 31
            var redExponent = (redRawBits ushr 23) and 0xff
            val redMantissa = redRawBits and 0x7fffff
            val redHalfBits: Int
            if (redExponent == 255) {
                val outMantissa = if (redMantissa != 0) 512 else 0
                redExponent = 31
                redHalfBits = outMantissa or ((redSign shl 15) or (redExponent shl 10))
            } else {
                redExponent -= 112
                if (redExponent >= 31) {
                    redExponent = 49
                    val outMantissa = 0
                    redHalfBits = outMantissa or ((redSign shl 15) or (redExponent shl 10))
                } else if (redExponent <= 0) {
                    val outMantissa: Int
                    if (redExponent >= -10) {
                        val shifted = (redMantissa or 0x800000) shr (1 - redExponent)
                        outMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
                        redExponent = 0
                    } else {
                        outMantissa = 0
                        redExponent = 0
                    }
                    redHalfBits = outMantissa or ((redSign shl 15) or (redExponent shl 10))
                } else {
                    val outMantissa = redMantissa shr 13
                    redHalfBits = if ((redRawBits and 0x1000) != 0) {
                        (((redExponent shl 10) or outMantissa) + 1) or (redSign shl 15)
                    } else {
                        outMantissa or ((redSign shl 15) or (redExponent shl 10))
                    }
                }
            }
            val redHalf = redHalfBits.toShort()

            // Green component as a half float
            val greenRawBits = resultGreen.toRawBits()
            val greenSign = greenRawBits ushr 31
            var greenExponent = (greenRawBits ushr 23) and 0xff
            val greenMantissa = greenRawBits and 0x7fffff
            val greenHalfBits: Int
            if (greenExponent == 255) {
                val outMantissa = if (greenMantissa != 0) 512 else 0
                greenExponent = 31
                greenHalfBits = outMantissa or ((greenSign shl 15) or (greenExponent shl 10))
            } else {
                greenExponent -= 112
                if (greenExponent >= 31) {
                    greenExponent = 49
                    val outMantissa = 0
                    greenHalfBits = outMantissa or ((greenSign shl 15) or (greenExponent shl 10))
                } else if (greenExponent <= 0) {
                    val outMantissa: Int
                    if (greenExponent >= -10) {
                        val shifted = (greenMantissa or 0x800000) shr (1 - greenExponent)
                        outMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
                        greenExponent = 0
                    } else {
                        outMantissa = 0
                        greenExponent = 0
                    }
                    greenHalfBits = outMantissa or ((greenSign shl 15) or (greenExponent shl 10))
                } else {
                    val outMantissa = greenMantissa shr 13
                    greenHalfBits = if ((greenRawBits and 0x1000) != 0) {
                        (((greenExponent shl 10) or outMantissa) + 1) or (greenSign shl 15)
                    } else {
                        outMantissa or ((greenSign shl 15) or (greenExponent shl 10))
                    }
                }
            }
            val greenHalf = greenHalfBits.toShort()

            // Blue component as a half float
            val blueRawBits = resultBlue.toRawBits()
            val blueSign = blueRawBits ushr 31
            var blueExponent = (blueRawBits ushr 23) and 0xff
            val blueMantissa = 0x7fffff and blueRawBits
            val blueHalfBits: Int
            if (blueExponent == 255) {
                val outMantissa = if (blueMantissa == 0) 0 else 512
                blueExponent = 31
                blueHalfBits = (blueSign shl 15) or (blueExponent shl 10) or outMantissa
            } else {
                blueExponent -= 112
                // Blue tests the same cases in a different order, checking exponent < 31 first,
                // and gives the same result in each case.
                if (blueExponent < 31) {
                    if (blueExponent <= 0) {
                        val outMantissa: Int
                        if (blueExponent >= -10) {
                            val shifted = (blueMantissa or 0x800000) shr (1 - blueExponent)
                            outMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
                        } else {
                            outMantissa = 0
                        }
                        blueExponent = 0
                        blueHalfBits = (blueSign shl 15) or (blueExponent shl 10) or outMantissa
                    } else {
                        val outMantissa = blueMantissa shr 13
                        blueHalfBits = if ((blueRawBits and 0x1000) != 0) {
                            (((blueExponent shl 10) or outMantissa) + 1) or (blueSign shl 15)
                        } else {
                            (blueSign shl 15) or (blueExponent shl 10) or outMantissa
                        }
                    }
                } else {
                    blueExponent = 49
                    blueHalfBits = (blueSign shl 15) or (blueExponent shl 10) or 0
                }
            }

            // Alpha is clamped to 0..1 with max/min before the 10-bit scaling. The bit layout
            // matches colorFromComponents, with the background's id in the low 6 bits.
            return ((blueHalfBits.toShort().toLong() and 0xffffL) shl 16) or
                (((redHalf.toLong() and 0xffffL) shl 48) or ((greenHalf.toLong() and 0xffffL) shl 32)) or
                (((Math.max(0.0f, Math.min(resultAlpha, 1.0f)) * 1023.0f + 0.5f).toInt().toLong() and 0x3ffL) shl 6) or
                (colorSpace.c.toLong() and 0x3fL)
        }

        @JvmStatic
        fun createListBuilder(): b_2<Any?> {
            return b_2(10)
        }

        @JvmStatic
        fun lastIndex(list: List<*>): Int {
            // An empty list gives -1.
            return list.size - 1
        }

        /**
         * Builds the path of [entry] by appending its name to the path of its parent.
         */
        @JvmStatic
        fun toPath(entry: LocalStorageEntry): LocalStoragePath {
            // The recursion reaches the root first, so names are added from root to leaf: an entry
            // b under root a yields LocalStoragePath built from a, then child with b's name. The
            // recursion depth equals the nesting depth.
            val parent = entry.parent()
            if (parent != null) {
                return toPath(parent).child(entry.name())
            }
            val name = entry.name()
            return LocalStoragePath(name.toString())
        }

        @JvmStatic
        fun listOf(element: Any?): List<Any?> {
            // Collections.singletonList returns an immutable list of one element and accepts a
            // null element.
            val list = Collections.singletonList(element)
            return list
        }

        @JvmStatic
        fun listOfElements(vararg elements: Any?): List<Any?> {
            // An empty vararg returns the shared y_2.n, the same value listOfNotNull and
            // optimizeReadOnlyList return when there are no elements.
            if (elements.size > 0) {
                return a_2.b(elements)
            }
            return y_2.n
        }

        @JvmStatic
        fun listOfNotNull(element: Any?): List<Any?> {
            // A null element yields y_2.n rather than a one-element list that holds null.
            if (element != null) {
                return listOf(element)
            }
            return y_2.n
        }

        @JvmStatic
        fun mutableListOf(vararg elements: Any?): ArrayList<Any?> {
            // Behaves the same as arrayListOf.
            if (elements.size == 0) {
                return ArrayList()
            }
            return ArrayList(k_2(elements, true))
        }

        @JvmStatic
        fun optimizeReadOnlyList(list: List<Any?>): List<Any?> {
            val size = list.size
            // Zero elements give y_2.n, one element is copied into a singleton list, and longer
            // lists are returned as the same instance.
            if (size != 0) {
                if (size != 1) {
                    return list
                }
                return listOf(list[0])
            }
            return y_2.n
        }

        @JvmStatic
        fun rangeCheck(size: Int, toIndex: Int) {
            // Only toIndex is checked; fromIndex is always 0 in the message. toIndex equal to size
            // is allowed as an exclusive end, so size 3 accepts 3 and rejects 4 with
            // IndexOutOfBoundsException, while -1 gets IllegalArgumentException.
            if (toIndex < 0) {
                throw IllegalArgumentException(g0_2.c("fromIndex (0) is greater than toIndex (", toIndex, ")."))
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun throwIndexOverflow() {
            // Always throws and never returns normally.
            throw ArithmeticException("Index overflow has happened.")
        }

        @JvmStatic
        fun toArgb(color: Long): Int {
            // The converted value's upper 32 bits are returned as the ARGB int, the same half the
            // 8-bit layout uses.
            return (t_2.a(color, g_2.e) ushr 32).toInt()
        }
    }
}
