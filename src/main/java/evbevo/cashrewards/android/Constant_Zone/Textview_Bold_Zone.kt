/*
 * A TextView that sets its typeface from the calibrib.ttf asset in every constructor, so creating
 * it from XML or from code gives the same font.
 */
package evbevo.cashrewards.android.Constant_Zone

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView

class Textview_Bold_Zone : TextView {
    constructor(context: Context) : super(context) {
        // Each construction loads a fresh Typeface, and Typeface.createFromAsset throws a
        // RuntimeException if the asset is missing.
        typeface = Typeface.createFromAsset(context.assets, "calibrib.ttf")
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        typeface = Typeface.createFromAsset(context.assets, "calibrib.ttf")
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        typeface = Typeface.createFromAsset(context.assets, "calibrib.ttf")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }
}
