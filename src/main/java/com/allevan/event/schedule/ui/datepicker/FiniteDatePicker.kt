/*
 * Shows a horizontally scrolling row of date labels, one TextView per date, and highlights the
 * label equal to the selected date. setDates rebuilds the row and then applies the selection.
 * selectDate finds each label by its date's index in dates, so it relies on setDates having filled
 * the row first. A tap runs DatePickerSelectionAction with the tapped date.
 */
package com.allevan.event.schedule.ui.datepicker

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import datepicker.DatePickerSelectionAction
import datepicker.LazyIndexing
import datepicker.SelectedDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** The given dates side by side, the selected one marked; a tap selects a date and tells [listener]. */
class FiniteDatePicker(context: Context, attrs: AttributeSet?) : DatePickerView(context, attrs) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    var listener: LazyIndexing? = null

    /**
     * The scroll view's only child; it holds the labels in the same order as dates.
     */
    private val row = LinearLayout(context).also { addView(it) }

    private var dates: List<ZonedDateTime> = emptyList()

    fun setDates(dates: List<ZonedDateTime>, mode: Mode, selected: ZonedDateTime?) {
        this.dates = dates
        // DAILY labels show weekday, day and month; MONTHLY labels show month and year.
        val format = DateTimeFormatter.ofPattern(if (mode == Mode.DAILY) "EEE d MMM" else "MMM yyyy")
        row.removeAllViews()
        dates.forEach { date ->
            row.addView(TextView(context).apply {
                text = date.format(format)
                gravity = Gravity.CENTER
                setPadding(32, 24, 32, 24)
                setOnClickListener { DatePickerSelectionAction(this@FiniteDatePicker, SelectedDate(date)).k(it) }
            })
        }
        // Applies the selection to the new labels; a null selection, or one not in dates, leaves
        // every label unselected.
        selectDate(selected)
    }

    fun selectDate(date: ZonedDateTime?) {
        dates.forEachIndexed { index, it ->
            val view = row.getChildAt(index) as TextView
            // ZonedDateTime equality also compares the zone, so the same instant in another zone
            // is not marked.
            view.isSelected = it == date
            view.setTextColor(if (it == date) Color.WHITE else Color.BLACK)
            view.setBackgroundColor(if (it == date) Color.DKGRAY else Color.TRANSPARENT)
        }
    }
}
