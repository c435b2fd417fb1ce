/*
 * Groups stateless helpers with a singleton that implements i0_2. They cover class-loader
 * fallback, HTML-to-spannable conversion with trimming and rebuilt bullets, "%@" placeholder
 * filling, and string-list (de)serialization through a service resolved from jq.a_2.d(). The rest
 * are rectangle and entity conversions and date parsing that never throws.
 */
package perf;

import android.graphics.Rect;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.BulletSpan;

import com.google.android.gms.internal.measurement.f5_2;
import com.allevan.event.schedule.ScheduleItem;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

import k1.e_2;

import k8.n_2;

import ku.c1_2;

import ov.v1_2;

import p8.i0_2;
import p8.r0_2;

import app.schedule.db.ScheduleEntry;

import wu.p_2;

import y2.j_2;

import kotlin.jvm.internal.Intrinsics;

public final class PerfUtils implements i0_2 {
    public static final PerfUtils instance = new PerfUtils();

    /**
     * Tries each source in turn: the given loader, then the current thread's context loader, then
     * the system loader.
     */
    public static ClassLoader classLoaderOrDefault(ClassLoader classLoader) {
        if (classLoader == null) {
            Thread currentThread = Thread.currentThread();
            classLoader = currentThread.getContextClassLoader();
            if (classLoader == null) {
                classLoader = ClassLoader.getSystemClassLoader();
            }
        }
        return classLoader;
    }

    public static final SpannableStringBuilder fromHtmlTrimmed(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        CharSequence fromHtml = Html.fromHtml(str, 0);
        Intrinsics.checkNotNullExpressionValue(fromHtml, "fromHtml(...)");
        int start = 0;
        int length = fromHtml.length();
        // Trims whitespace by moving two indices instead of copying. For " Hi\n\n", start moves to
        // 1 and length drops from 5 to 3, giving "Hi". The length > start test makes
        // all-whitespace input yield an empty builder.
        while (start < length && Character.isWhitespace(fromHtml.charAt(start))) {
            start++;
        }
        while (length > start && Character.isWhitespace(fromHtml.charAt(length - 1))) {
            length--;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fromHtml.subSequence(start, length));
        // The spans are collected once before the loop, so removing and re-adding spans inside it
        // does not change the array being walked.
        Object[] spans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), BulletSpan.class);
        Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
        for (Object obj : spans) {
            BulletSpan bulletSpan = (BulletSpan) obj;
            int spanStart = spannableStringBuilder.getSpanStart(bulletSpan);
            int spanEnd = spannableStringBuilder.getSpanEnd(bulletSpan);
            spannableStringBuilder.removeSpan(bulletSpan);
            // Each bullet is replaced over the same range by one with a 40-pixel gap and no span
            // flags.
            spannableStringBuilder.setSpan(new BulletSpan(40), spanStart, spanEnd, 0);
        }
        return spannableStringBuilder;
    }

    /**
     * Values go through p_2.q against the "%@" marker in argument order, and each call sees the
     * template left by the one before.
     */
    public static final String replacePlaceholders(String template, String... values) {
        for (String value : values) {
            template = p_2.q(template, "%@", value);
        }
        return template;
    }

    /**
     * Looks up pv.b_2 by class in the container from jq.a_2.d(), with an empty parameter array,
     * and passes the result through c1_2.b.
     */
    public static pv.b_2 getPerformanceService() {
        return (pv.b_2) c1_2.b(((kq.b_2) jq.a_2.d()).b(zr.f0_2.a.b(pv.b_2.class), kotlin.Unit.INSTANCE, new mq.a_2(Arrays.copyOf(new Object[0], 0))));
    }

    public static String consoleUrl(String projectId, String packageName) {
        return "https://console.firebase.google.com/project/" + projectId + "/performance/app/android:" + packageName;
    }

    public static List parseStringList(String listOfString) {
        Intrinsics.checkNotNullParameter(listOfString, "listOfString");
        // Parsing and serializeStringList build the same list serializer from lv.a_2.a(v1_2.a), so
        // both use one format.
        return (List) getPerformanceService().c(lv.a_2.a(v1_2.a), listOfString);
    }

    public static String serializeStringList(List listOfString) {
        Intrinsics.checkNotNullParameter(listOfString, "listOfString");
        return getPerformanceService().b(lv.a_2.a(v1_2.a), listOfString);
    }

    public static final Rect toAndroidRect(j_2 rectangle) {
        // The j_2 fields a, b, c_4 and d are passed in Rect's left, top, right, bottom order;
        // fromAndroidRect maps them back in that order.
        return new Rect(rectangle.a, rectangle.b, rectangle.c_4, rectangle.d);
    }

    public static final e_2 fromAndroidRect(Rect rect) {
        return new e_2(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static final ScheduleItem toScheduleItem(ScheduleEntry scheduleEntry) {
        Intrinsics.checkNotNullParameter(scheduleEntry, "<this>");
        // A field-by-field copy in the order of the ScheduleItem constructor's parameters.
        return new ScheduleItem(scheduleEntry.id, scheduleEntry.title, scheduleEntry.subtitle, scheduleEntry.description, scheduleEntry.startTime, scheduleEntry.endTime, scheduleEntry.locationId, scheduleEntry.imageUrl, scheduleEntry.isFavorite);
    }

    public static final ZonedDateTime parseZonedDateTime(String str, DateTimeFormatter dateTimeFormatter) {
        // A null string gives null without logging.
        if (str == null) {
            return null;
        }
        try {
            if (dateTimeFormatter != null) {
                ZonedDateTime parse = ZonedDateTime.parse(str, dateTimeFormatter);
                return parse == null ? ZonedDateTime.parse(str) : parse;
            }
            // Without a formatter, the text must be in the default ISO zoned format.
            return ZonedDateTime.parse(str);
        } catch (Throwable throwable) {
            // Any parse failure, whether bad text or a formatter mismatch, is logged through n_2.g
            // and gives null instead of an exception.
            n_2.g(((kq.b_2) jq.a_2.d()).a, "Could not parse date", throwable, new Object[0], 2);
            return null;
        }
    }

    @Override
    public Object a() {
        List defaults = r0_2.a;
        return f5_2.o.get().y();
    }
}
