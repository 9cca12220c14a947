/*
 * A Robolectric test with native graphics that draws a CursorView onto a canvas that records
 * instead of painting. RecordingCanvas adds up translate offsets and logs each drawBitmap call.
 * The test then checks that an outline bitmap and a fill bitmap are drawn, in that order, each
 * placed so that the hotspot lands on the cursor position.
 */
package taldevik.cursor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CursorViewTest {

    /** Notes where each bitmap is drawn: the translation in force, its size and its colour filter. */
    private class RecordingCanvas : Canvas() {
        val drawn = mutableListOf<List<Any?>>()
        private var x = 0f
        private var y = 0f
        override fun translate(dx: Float, dy: Float) { x += dx; y += dy }
        /**
         * restore() zeroes the offsets rather than going back to a saved state, so only
         * translations since the last restore are recorded.
         */
        override fun restore() { x = 0f; y = 0f }
        override fun drawBitmap(bitmap: Bitmap, src: Rect?, dst: Rect, paint: Paint?) {
            // Each entry holds the x and y offsets, the destination width and the paint's colour
            // filter, and a null paint gives a null filter.
            drawn += listOf(x, y, dst.width(), paint?.colorFilter)
        }
    }

    @Test
    fun drawsTheOutlineUnderTheFillWithTheTipAtTheCursor() {
        val view = CursorView(RuntimeEnvironment.getApplication())
        view.cursorX = 100f
        view.cursorY = 50f
        val canvas = RecordingCanvas()
        view.draw(canvas)

        // The tip is the cursor point minus the hotspot: with hotspotX 4, tipX is 96.
        val tipX = 100f - view.hotspotX
        val tipY = 50f - view.hotspotY
        // If cursorSize were 24 and outlineWidth 2, the outline would be drawn first at tip minus
        // 2 with width 28, and the fill after it at the tip with width 24.
        assertEquals(
            listOf(
                listOf(tipX - view.outlineWidth, tipY - view.outlineWidth, (view.cursorSize + 2 * view.outlineWidth).toInt(), view.outline.colorFilter),
                listOf(tipX, tipY, view.cursorSize.toInt(), view.fill.colorFilter)
            ),
            canvas.drawn
        )
    }
}
