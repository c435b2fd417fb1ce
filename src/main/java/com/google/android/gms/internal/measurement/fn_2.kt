package com.google.android.gms.internal.measurement

/** The shrinker's name for a location's destination, what the detail's map and directions open: its coordinates and name. */
class fn_2(val latitude: Double, val longitude: Double, val label: String)
