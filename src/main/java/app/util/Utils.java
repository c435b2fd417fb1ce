/*
 * Gathers unrelated static helpers with a singleton that also acts as a graph-neighbour function
 * and as a provider. The helpers convert a dimension resource to dp, wrap a source, invert a 4x4
 * float matrix, throw standard exceptions with a message, check an argument, and parse a
 * slash-separated class name into a ClassId. As a neighbour function, a member's neighbours are
 * the members it overrides, and a null member has none.
 */
package app.util;

import android.content.res.Resources;

import app.core.WrappedSource;

import collections.EmptyList;

import com.google.android.gms.internal.measurement.i5_2;
import com.google.android.gms.internal.measurement.j5_2;

import compose.CompositionReader;

import descriptors.MemberElement;

import graph.GraphSearch;

import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import names.ClassId;
import names.FqName;

import providers.Defaults;
import providers.Provider;

import text.StringsEndingKt;
import text.StringsPrefixKt;

import app.review.UiLocals;

import unit.Density;

import wrapping.SourceWrapper;

public final class Utils implements GraphSearch.Neighbors, Provider {
    public static final Utils INSTANCE = new Utils();

    public static final float dimenToDp(int id, CompositionReader reader) {
        Density density = (Density) reader.read(UiLocals.LOCAL_DENSITY);
        // getDimension gives pixels for the current display, and dividing by the density factor
        // turns them into dp; for example, 48px at density 3.0 is 16dp.
        return ((Resources) reader.read(androidx.compose.ui.platform.b_2.c_4)).getDimension(id) / density.getDensity();
    }

    public static final SourceWrapper createWrapper(WrappedSource source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return new SourceWrapper(source);
    }

    // Inverts the 4x4 matrix in src into inv; returns false when it is singular or either array is too short.
    public static final boolean invertMatrix(float[] src, float[] inv) {
        // Only the first 16 elements of each array are used. A shorter array returns false without
        // writing anything to inv.
        if (src.length >= 16 && inv.length >= 16) {
            float m00 = src[0];
            float m01 = src[1];
            float m02 = src[2];
            float m03 = src[3];
            float m10 = src[4];
            float m11 = src[5];
            float m12 = src[6];
            float m13 = src[7];
            float m20 = src[8];
            float m21 = src[9];
            float m22 = src[10];
            float m23 = src[11];
            float m30 = src[12];
            float m31 = src[13];
            float m32 = src[14];
            float m33 = src[15];
            // b00 to b05 are the six 2x2 determinants formed from elements 0 to 7, and b06 to b11
            // the six from elements 8 to 15. The determinant and every cofactor are built from
            // these twelve values.
            float b00 = m00 * m11 - m01 * m10;
            float b01 = m00 * m12 - m02 * m10;
            float b02 = m00 * m13 - m03 * m10;
            float b03 = m01 * m12 - m02 * m11;
            float b04 = m01 * m13 - m03 * m11;
            float b05 = m02 * m13 - m03 * m12;
            float b06 = m20 * m31 - m21 * m30;
            float b07 = m20 * m32 - m22 * m30;
            float b08 = m20 * m33 - m23 * m30;
            float b09 = m21 * m32 - m22 * m31;
            float b10 = m21 * m33 - m23 * m31;
            float b11 = m22 * m33 - m23 * m32;
            // This expands to b00*b11 - b01*b10 + b02*b09 + b03*b08 - b04*b07 + b05*b06. For the
            // identity, b00 = b11 = 1 and the rest are 0, so det is 1.
            float det = b05 * b06 + (b03 * b08 + (b02 * b09 + (b00 * b11 - b01 * b10)) - b04 * b07);
            // The test is for exact zero, so inv is left unchanged only when det is exactly 0.0. A
            // nearly singular matrix still passes and yields very large entries.
            if (det != 0.0F) {
                float invDet = 1.0F / det;
                // Each entry is a signed cofactor scaled by invDet. For the identity, inv[0] is 0
                // + (1*1 - 0) = 1 and every off-diagonal sum is 0, so inv equals src.
                inv[0] = (m13 * b09 + (m11 * b11 - m12 * b10)) * invDet;
                inv[1] = (m02 * b10 + -m01 * b11 - m03 * b09) * invDet;
                inv[2] = (m33 * b03 + (m31 * b05 - m32 * b04)) * invDet;
                inv[3] = (m22 * b04 + -m21 * b05 - m23 * b03) * invDet;
                float negM10 = -m10;
                inv[4] = (m12 * b08 + negM10 * b11 - m13 * b07) * invDet;
                inv[5] = (m03 * b07 + (b11 * m00 - m02 * b08)) * invDet;
                float negM30 = -m30;
                inv[6] = (m32 * b02 + negM30 * b05 - m33 * b01) * invDet;
                inv[7] = (m23 * b01 + (b05 * m20 - m22 * b02)) * invDet;
                inv[8] = (m13 * b06 + (m10 * b10 - m11 * b08)) * invDet;
                inv[9] = (b08 * m01 + -m00 * b10 - m03 * b06) * invDet;
                inv[10] = (m33 * b00 + (m30 * b04 - m31 * b02)) * invDet;
                inv[11] = (b02 * m21 + -m20 * b04 - m23 * b00) * invDet;
                inv[12] = (m11 * b07 + negM10 * b09 - m12 * b06) * invDet;
                inv[13] = (m02 * b06 + (m00 * b09 - m01 * b07)) * invDet;
                inv[14] = (m31 * b01 + negM30 * b03 - m32 * b00) * invDet;
                inv[15] = (m22 * b00 + (m20 * b03 - m21 * b01)) * invDet;
            }
            return !(det == 0.0F);
        }
        return false;
    }

    /**
     * These three helpers always throw. The void return lets callers use them as statements in
     * branches that cannot go on.
     */
    public static final void failIllegalArgument(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IllegalArgumentException(message);
    }

    public static final void failIndexOutOfBounds(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IndexOutOfBoundsException(message);
    }

    public static final void failNoSuchElement(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new NoSuchElementException(message);
    }

    public static final ClassId toClassId(String str) {
        // A leading dot marks a local class; it is removed here and the flag is passed to ClassId.
        boolean isLocal = StringsPrefixKt.startsWith(str, ".");
        if (isLocal) {
            str = str.substring(1);
            Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
        }
        Object root = FqName.ROOT;
        int slash = StringsEndingKt.lastIndexOf(str, '/', 0, 6);
        String packagePath;
        // Only the last slash separates package from class. With no slash, the package path is
        // empty and the whole string becomes the class name; for example, "java/util/List" gives
        // package java.util and class List.
        if (slash == -1) {
            packagePath = "";
        } else {
            packagePath = str.substring(0, slash);
            Intrinsics.checkNotNullExpressionValue(packagePath, "substring(...)");
        }
        // Slashes in the package part become dots to form the qualified package name.
        FqName packageName = new FqName(StringsPrefixKt.replace(packagePath, '/', '.'));
        FqName className = new FqName(StringsEndingKt.substringAfterLast('/', str, str));
        return new ClassId(packageName, className, isLocal);
    }

    /**
     * The message is formatted only when the check fails.
     */
    public static void checkArgument(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new IllegalArgumentException(String.format(format, args));
        }
    }

    @Override // providers.Provider
    public Object get() {
        List defaults = Defaults.items;
        return (int) ((j5_2) i5_2.o.n.n).a();
    }

    @Override // graph.GraphSearch.Neighbors
    public Iterable toIterable(Object obj) {
        MemberElement member = (MemberElement) obj;
        // A null member and a null overridden collection both give EmptyList, so the search treats
        // the member as a leaf instead of failing.
        if (member != null) {
            Collection collection = member.getOverridden();
            if (collection != null) {
                return (Iterable) collection;
            }
        }
        return EmptyList.INSTANCE;
    }
}
