package com.allevan.lorroren.interests

/** The interests' module (its FeatureModule, InterestsAssembly), under the name InterestsModuleFactory makes it. */
internal typealias InterestsModule = InterestsAssembly
