/*
 * Draws a software arrow pointer whose tip sits at cursorX, cursorY, in two layers: a dark,
 * translucent outline and a white fill drawn on top. Both layers come from the same vector
 * drawable, and each is mutated so that its colour filter affects only that copy. onDraw reads the
 * position fields on every pass, but this class never calls invalidate, so a new position shows
 * only once the view is redrawn.
 */
package taldevik.cursor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.content.res.AppCompatResources

import net.slions.taldevik.full.download.R

/**
 * A transparent overlay View that draws a software cursor at the tracked position.
 */
class CursorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var cursorX = 0f
    var cursorY = 0f

    /**
     * Sizes are in pixels. At density 2 the cursor is 72 px, and the hotspot falls at 18, 6 px
     * from its top-left corner.
     */
    val cursorSize = 36f * resources.displayMetrics.density
    val hotspotX = cursorSize * 0.25f  //standard arrow cursor hotspot
    val hotspotY = cursorSize * 0.083333336f //standard arrow cursor hotspot

    // White fill
    val fill: Drawable = AppCompatResources.getDrawable(context, R.drawable.ic_arrow_selector_tool_fill)!!.mutate().apply {
        setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        setBounds(0, 0, cursorSize.toInt(), cursorSize.toInt())
    }

    // Dark outline, expanded by 2.5dp on each side
    val outlineWidth = 2.5f * resources.displayMetrics.density
    /**
     * No bounds are set here because onDraw sets them on every draw, before this outline is drawn.
     */
    val outline: Drawable = AppCompatResources.getDrawable(context, R.drawable.ic_arrow_selector_tool_fill)!!.mutate().apply {
        setColorFilter(Color.argb(200, 0, 0, 0), PorterDuff.Mode.SRC_IN)
    }

    /**
     * The overlay neither takes focus nor marks itself clickable.
     */
    init {
        isFocusable = false
        isClickable = false
    }

    /**
     * These values are zero until the view has been laid out.
     */
    val maxX: Float get() = width.toFloat()
    val maxY: Float get() = height.toFloat()


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Subtracting the hotspot places the arrow tip, not the drawable's corner, at the cursor
        // position.
        val x = cursorX - hotspotX
        val y = cursorY - hotspotY

        // Dark outline (slightly larger, drawn underneath)
        val ow = outlineWidth * 2
        // At density 2, ow is 10, so the outline is 82 px square and is shifted 5 px up and left,
        // centring it around the 72 px fill.
        outline.setBounds(0, 0, (cursorSize + ow).toInt(), (cursorSize + ow).toInt())
        canvas.save()
        canvas.translate(x - outlineWidth, y - outlineWidth)
        outline.draw(canvas)
        canvas.restore()

        // White fill
        canvas.save()
        canvas.translate(x, y)
        fill.draw(canvas)
        canvas.restore()
    }
}
