/*
 * Sizes every item of a RecyclerView as fractions of the list's own width and height, read from
 * XML attributes. An item decoration applies the sizes and margins during layout. A flag can make
 * the whole list ignore touches.
 */
package com.welreren.game

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PercentRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(
    context, attrs, defStyleAttr
) {
    private val itemAttributes: PercentAttributes

    var isTouchable = true

    /**
     * Unset attributes default to 0. Values are fractions, not whole percentages: 0.3 means 30%.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PercentRecyclerView)
        itemAttributes = PercentAttributes(
            typedArray.getFloat(R.styleable.PercentRecyclerView_itemWidthPercent, 0f),
            typedArray.getFloat(R.styleable.PercentRecyclerView_itemHeightPercent, 0f),
            typedArray.getFloat(R.styleable.PercentRecyclerView_itemHeightMultiplier, 0f),
            typedArray.getFloat(R.styleable.PercentRecyclerView_marginTopPercent, 0f),
            typedArray.getFloat(R.styleable.PercentRecyclerView_marginBottomPercent, 0f),
            typedArray.getFloat(R.styleable.PercentRecyclerView_marginLeftPercent, 0f),
            typedArray.getFloat(R.styleable.PercentRecyclerView_marginRightPercent, 0f)
        )
        // The TypedArray is recycled as soon as the values are copied into itemAttributes.
        typedArray.recycle()
        addItemDecoration(PercentItemDecoration(itemAttributes))
    }

    class PercentItemDecoration(private val attributes: PercentAttributes) :
        ItemDecoration() {
        /**
         * Runs for each item during layout. Besides setting offsets, it overwrites the child's
         * layoutParams width and height.
         */
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: State
        ) {
            val rvWidth = parent.width
            val rvHeight = parent.height
            val itemWidth = (rvWidth * attributes.itemWidthPercent).toInt()
            // For a 1000x500 list with itemWidthPercent 0.3, itemWidth is 300. If the multiplier
            // is 0 and itemHeightPercent is 0.2, the height is 500 × 0.2 = 100. If the multiplier
            // is 1.5, the height is 300 × 1.5 = 450.
            val itemHeight =
                ((if (attributes.itemHeightMultiplier == 0f) rvHeight else itemWidth) * if (attributes.itemHeightMultiplier == 0f) attributes.itemHeightPercent else attributes.itemHeightMultiplier).toInt()
            // Vertical margins scale with the list's height and horizontal margins with its width.
            // For example, marginTopPercent 0.02 on a 500-pixel-high list gives 10.
            val topMargin = (attributes.marginTopPercent * rvHeight).toInt()
            val bottomMargin = (attributes.marginBottomPercent * rvHeight).toInt()
            val leftMargin = (attributes.marginLeftPercent * rvWidth).toInt()
            val rightMargin = (attributes.marginRightPercent * rvWidth).toInt()
            val layoutParams = view.layoutParams
            layoutParams.width = itemWidth
            layoutParams.height = itemHeight
            view.layoutParams = layoutParams
            // Sets outRect to left, top, right, bottom. The list leaves this space around the
            // item.
            outRect.set(leftMargin, topMargin, rightMargin, bottomMargin)
        }


    }

    // Override onTouchEvent and onInterceptTouchEvent to handle touchability
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false while not touchable means the list does not scroll or consume the
        // gesture.
        return if (isTouchable) {
            super.onTouchEvent(event)
        } else false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Intercepting sends the events to onTouchEvent above, which returns false. So neither the
        // children nor the list react.
        return if (!isTouchable) {
            true // Keep events away from the children if not touchable
        } else super.onInterceptTouchEvent(event)
    }

    // Data class to hold percentage values
    data class PercentAttributes(
        val itemWidthPercent: Float,
        val itemHeightPercent: Float,
        // Height relative to item width; 0 means itemHeightPercent is used
        val itemHeightMultiplier: Float,
        val marginTopPercent: Float,
        val marginBottomPercent: Float,
        val marginLeftPercent: Float,
        val marginRightPercent: Float
    )
}
