package com.google.android.material.bottomsheet

/** The shrinker's name for Material's BottomSheetDialogFragment, joined to it. */
typealias c_2 = BottomSheetDialogFragment
