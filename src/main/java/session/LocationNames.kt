package session

import com.google.android.gms.location.LocationRequest

/** The location request SessionApi.observe takes (what the updates are asked at), under the name the file uses. */
typealias LazyIndexing = LocationRequest
