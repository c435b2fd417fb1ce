package app.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A row of dots, one a page, the selected page's in its own colour (the main card's page indicator). */
class DotsIndicatorView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /** The selected page's index and the count of pages shown. */
    var selectedPage = 0
        private set
    var pagesCount = 0
        private set
    private var selectedColor = 0
    private var notSelectedColor = 0

    fun setDots(selectedPage: Int, pagesCount: Int, selectedColor: Int, notSelectedColor: Int) {
        this.selectedPage = selectedPage
        this.pagesCount = pagesCount
        this.selectedColor = selectedColor
        this.notSelectedColor = notSelectedColor
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 4f
        val step = radius * 4
        var x = (width - step * (pagesCount - 1)) / 2
        for (page in 0 until pagesCount) {
            paint.color = if (page == selectedPage) selectedColor else notSelectedColor
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += step
        }
    }
}
