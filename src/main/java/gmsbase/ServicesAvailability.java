package gmsbase;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/** Play Services' GoogleApiAvailabilityLight under the name its callers use: checkAvailability is isGooglePlayServicesAvailable. */
public final class ServicesAvailability {
    public static final ServicesAvailability INSTANCE = new ServicesAvailability();

    public int checkAvailability(Context context, int minApkVersion) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minApkVersion);
    }
}
