package gmsbase;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/** The Play Services version the app is built against (GoogleApiAvailabilityLight's), under the name its callers use. */
public final class ServicesVersion {
    public static final int CODE = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
}
