package app.overlay

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.IntegrationViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A list's widget spacing (the first commit's WidgetSpacingDecoration on the written DividerDecoration): which items get the divider under them. */
@RunWith(RobolectricTestRunner::class)
class WidgetSpacingDecorationTest {
    /** Items of the view types [types]: 1 an integration widget, the others plain rows. */
    private class Adapter(private val types: List<Int>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = types.size
        override fun getItemViewType(position: Int) = types[position]
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == 1) IntegrationViewHolder(LinearLayout(parent.context))
            else object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40) }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
    }

    @Test
    fun dividerUnderPlainRowsButNotUnderIntegrationWidgetsNorBeforeItemsOfType999999() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = Adapter(listOf(0, 1, 0, 999999, 0))
            addItemDecoration(WidgetSpacingDecoration(ColoredDividerItem(Color.RED, false, 3)))
        }
        activity.setContentView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)

        val offsets = (0 until list.childCount).map { index ->
            android.graphics.Rect().also { list.getDecoratedBoundsWithMargins(list.getChildAt(index), it) }.let { it.height() - list.getChildAt(index).height }
        }
        // a row: the divider's 3 px; the integration widget none; the row before type 999999 none; that item and the last row 3 px
        assertEquals(listOf(3, 0, 0, 3, 3), offsets)
    }
}
