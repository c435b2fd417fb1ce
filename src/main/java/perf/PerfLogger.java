/*
 * Keeps one lazily created, process-wide logger that writes under the "FirebasePerformance" tag,
 * but only while its enabled flag is set. Each formatted variant builds its text with
 * String.format before handing it on. Debug and info messages go straight to android.util.Log,
 * while warnings and errors go through z1_2.c and z1_2.e. On construction it takes the
 * SerializerUtils singleton, creating that object under its class lock if needed.
 */
package perf;

import android.util.Log;

import io.sentry.android.core.z1_2;

import java.util.Locale;

public final class PerfLogger {
    /**
     * Volatile so that the unlocked first read in getInstance sees a fully built object published
     * by another thread.
     */
    public static volatile PerfLogger instance = null;
    /**
     * Starts false, so every method below does nothing until a caller sets it.
     */
    public boolean enabled = false;
    public final SerializerUtils logger;

    public PerfLogger() {
        SerializerUtils shared;
        // Uses SerializerUtils.instance, not SerializerUtils.sharedInstance, so the two can be
        // different objects.
        synchronized (SerializerUtils.class) {
            if (SerializerUtils.instance == null) {
                SerializerUtils.instance = new SerializerUtils();
            }
            shared = SerializerUtils.instance;
        }
        this.logger = shared;
    }

    /**
     * Double-checked locking: the unlocked check avoids the lock once set, and the locked re-check
     * stops two racing threads from each creating an instance.
     */
    public static PerfLogger getInstance() {
        if (instance == null) {
            synchronized (PerfLogger.class) {
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    public final void debug(String str) {
        if (this.enabled) {
            this.logger.getClass();
            Log.d("FirebasePerformance", str);
        }
    }

    public final void debugFormatted(String str, Object... objArr) {
        if (this.enabled) {
            // Locale.ENGLISH keeps the formatted digits and decimal separators the same on every
            // device locale.
            String format = String.format(Locale.ENGLISH, str, objArr);
            this.logger.getClass();
            Log.d("FirebasePerformance", format);
        }
    }

    public final void warnFormatted(String str, Object... objArr) {
        if (this.enabled) {
            String format = String.format(Locale.ENGLISH, str, objArr);
            this.logger.getClass();
            z1_2.c("FirebasePerformance", format);
        }
    }

    public final void infoFormatted(String str, Object... objArr) {
        if (this.enabled) {
            String format = String.format(Locale.ENGLISH, str, objArr);
            this.logger.getClass();
            Log.i("FirebasePerformance", format);
        }
    }

    public final void error(String str) {
        if (this.enabled) {
            this.logger.getClass();
            z1_2.e("FirebasePerformance", str);
        }
    }

    public final void errorFormatted(String str, Object... objArr) {
        if (this.enabled) {
            String format = String.format(Locale.ENGLISH, str, objArr);
            this.logger.getClass();
            z1_2.e("FirebasePerformance", format);
        }
    }
}
