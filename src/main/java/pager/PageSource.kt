package pager

import androidx.compose.foundation.pager.PagerState

/** A carousel's pager, as its page marks read it: its [state] (the page shown). */
class PageSource(val state: PagerState)
