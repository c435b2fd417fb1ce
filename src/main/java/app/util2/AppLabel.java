/*
 * Supplies the app's display label and a concatenation helper, and isEnabled always reports false.
 */
package app.util2;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import io.sentry.android.core.util.a_2;
import provider.AppLabelProvider;

public final class AppLabel implements AppLabelProvider, a_2.a_3 {
    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * Joins the text, the number and the second text in order, so ("v", 2, "x") gives "v2x".
     */
    public static String buildString(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    @Override
    public Object a(Context context) {
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            int labelRes = applicationInfo.labelRes;
            // A labelRes of 0 means no label resource, so the non-localized label is used if set,
            // else the package manager's label; otherwise the resource string is loaded.
            return labelRes == 0 ? applicationInfo.nonLocalizedLabel != null ? applicationInfo.nonLocalizedLabel.toString() : context.getPackageManager().getApplicationLabel(applicationInfo).toString() : context.getString(labelRes);
        } catch (Throwable ignored) {
            return null;
        }
    }
}
