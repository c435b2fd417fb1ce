// Stand-in: the ad page of an ad network (DalvoNex) that can't be had here. It shows no ad, only an
// empty page; the ad page factory is disabled, so onboarding flows skip it anyway.
package com.allevan.lorroren.onboarding.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import v4.FeatureLayout

internal class DalvoNexPlaceholderPage(val data: DalvoNexLayoutData) : FeatureLayout() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { contentDescription = data.accessibilityLabel }
}
