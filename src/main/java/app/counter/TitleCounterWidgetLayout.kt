package app.counter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.textview.MaterialTextView
import com.leap.breyerfest.R

/** The title counter widget's view: its layout (`widget_title_counter`) and the views bound in it. */
class TitleCounterWidgetLayout(context: Context) : FrameLayout(context) {
    val binding = Binding(LayoutInflater.from(context).inflate(R.layout.widget_title_counter, this, true))

    /** The views of `widget_title_counter`: the title and the count. */
    class Binding(view: View) {
        val root: View = (view as FrameLayout).getChildAt(0)
        val title: TextView = view.findViewById<TextView>(R.id.titleCounterTitle)!!
        val counterText: MaterialTextView = view.findViewById<MaterialTextView>(R.id.counterText)!!
    }
}
