package com.allevan.event.schedule.ui.datepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/** A strip of the schedule's dates. */
abstract class DatePickerView(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {

    /** A day per date, or a month per date. */
    enum class Mode { DAILY, MONTHLY }
}
