package com.allevan.lorroren.inbox

import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.topbar.TopBarData

/** What the inbox screen is built from (InboxFeature.createLayout). */
data class InboxLayoutData(
    val topBarData: TopBarData?,
    val inboxApiUrl: String,
    val emptyStateImage: String,
    val timezone: String?,
    val analytics: ScreenNameAnalytics,
    val redirectionHash: RedirectionHash,
)
