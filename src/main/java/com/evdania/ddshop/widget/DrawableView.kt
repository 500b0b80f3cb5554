/*
 * A finger-drawing surface that paints strokes into an off-screen bitmap the size of the view and
 * can return that bitmap, optionally trimmed to the drawn area, or its Base64 text. onTouchEvent
 * builds the current stroke as smoothed curves, and on release stores a copy in mPaths and paints
 * it into mBitmap through mCanvas. onSizeChanged creates the bitmap and canvas, so drawing, bitmap
 * and base64 all need the view to have been laid out first. The stroke history holds paths only,
 * so every replay uses the paint's current width and color.
 */
package com.evdania.ddshop.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.evdania.ddshop.util.CommonUtils
import java.util.LinkedList

class DrawableView : View {

    private lateinit var mCanvas: Canvas
    private lateinit var mBitmap: Bitmap
    private val mPaint = Paint()
    private val mPath = Path()
    /**
     * Finished strokes in drawing order; mHistoryIndex is the index of the newest one to replay,
     * and -1 while there are none.
     */
    private val mPaths = LinkedList<Path>()
    private var mHistoryIndex = -1
    private var lastX = 0f
    private var lastY = 0f
    /**
     * When true, bitmap and base64 return a new bitmap trimmed to the drawn pixels instead of the
     * live mBitmap.
     */
    var clearBlank = false

    /** 笔画宽度 */
    var mPaintWidth = 40f
        set(value) {
            field = value
            // The shared paint changes too, so later strokes and any replay of stored strokes use
            // the new width.
            mPaint.strokeWidth = value
        }

    /** 笔画颜色 */
    var mPaintColor = Color.BLACK
        set(value) {
            field = value
            mPaint.color = value
        }

    /** 画板背景色*/
    var mBackgroundColor: Int = Color.TRANSPARENT
        set(value) {
            field = value
            // Wipes the bitmap, fills it with the new color, then replays strokes
            // 0..mHistoryIndex. Before onSizeChanged only the field is stored, and onSizeChanged
            // paints it once mCanvas exists.
            if (!::mCanvas.isInitialized) return
            mCanvas.drawColor(value, PorterDuff.Mode.CLEAR)
            mCanvas.drawColor(value)
            for (i in 0..mHistoryIndex) {
                mCanvas.drawPath(mPaths[i], mPaint)
            }
            invalidate()
        }

    private lateinit var context: Context

    private fun cropBitmap(bitmap: Bitmap): Bitmap {
        // The four scans give the first inked row from the top and from the bottom, and the first
        // inked column from the left and from the right.
        val top = findEdge(0, bitmap.width, bitmap, 0 until bitmap.height)
        val bottom = findEdge(0, bitmap.width, bitmap, bitmap.height - 1 downTo 0)
        val left = findEdge(1, bitmap.height, bitmap, 0 until bitmap.width)
        val right = findEdge(1, bitmap.height, bitmap, bitmap.width - 1 downTo 0)
        // All four edges at 0 means no pixel differs from the background, so a region of up to
        // 375x375 is taken, limited to the bitmap size in each direction.
        val newBitmap = if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            Bitmap.createBitmap(
                bitmap,
                left,
                top,
                minOf(375, bitmap.width),
                minOf(375, bitmap.height)
            )
        } else {
            // Width is right minus left plus one. For example, ink from column 5 to column 105 gives 101px.
            Bitmap.createBitmap(
                bitmap,
                left,
                top,
                right - left + 1,
                bottom - top + 1
            )
        }
        return newBitmap
    }

    /**
     * Scans whole rows (flag 0, each count pixels wide) or whole columns (flag 1, each count
     * pixels tall) in the order of range. It returns the first index holding any pixel whose ARGB
     * value differs from mBackgroundColor, or 0 if none does; a hit at index 0 also returns 0.
     */
    private fun findEdge(
        flag: Int,
        count: Int,
        bitmap: Bitmap,
        range: IntProgression
    ): Int {
        val buffer = IntArray(count)
        range.forEach {
            when (flag) {
                0 -> {  // horizontal scan
                    bitmap.getPixels(buffer, 0, count, 0, it, count, 1)
                }
                1 -> {  // vertical scan
                    // Each row gives one pixel, so a stride of 1 packs the column into buffer.
                    bitmap.getPixels(buffer, 0, 1, it, 0, 1, count)
                }
            }
            if (buffer.any { it != mBackgroundColor }) return it
        }
        return 0
    }

    /**
     * Each constructor calls this, so the paint starts with the default 40px width and black color
     * as an anti-aliased outline.
     */
    private fun initPaint(context: Context) {
        this.context = context
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = mPaintWidth
        mPaint.color = mPaintColor
    }

    /**
     * 获取图片base64编码
     */
    val base64: String get() = CommonUtils.bitmapToBase64(
        when (clearBlank) { true -> cropBitmap(mBitmap); false -> mBitmap })
    /**
     * 获取图片
     */
    val bitmap get() = when (clearBlank) { true -> cropBitmap(mBitmap); false -> mBitmap }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The bitmap is copied to the screen, then the stroke in progress is painted into the
        // bitmap rather than onto the screen canvas, so it shows from the next draw onward; mPath
        // is empty between strokes.
        canvas.drawBitmap(mBitmap, 0f, 0f, mPaint)
        mCanvas.drawPath(mPath, mPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mPath.moveTo(event.x, event.y)
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = Math.abs(event.x - lastX)
                val dy = Math.abs(event.y - lastY)
                // Moves under 3px on both axes are ignored so tiny jitters add no segments; lastX
                // and lastY stay put, and the next larger move is measured from them.
                if (dx >= 3f || dy >= 3f) {
                    // Each segment curves to the midpoint, with the previous touch as control
                    // point: from (10,10) to (12,14) it ends at (11,12) with control (10,10).
                    mPath.quadTo(lastX, lastY, (event.x + lastX) / 2f, (event.y + lastY) / 2f)
                    lastX = event.x
                    lastY = event.y
                }
            }
            MotionEvent.ACTION_UP -> {
                val end = mPaths.size - 1
                for (index in mHistoryIndex + 1..end) {
                    mPaths.removeAt(index)
                }
                // A copy is stored because mPath is reset below and reused for the next stroke.
                mPaths.add(Path(mPath))
                mHistoryIndex += 1
                mCanvas.drawPath(mPath, mPaint)
                mPath.reset()
            }
        }
        // Every event redraws, and returning true keeps the rest of the gesture coming to this
        // view.
        invalidate()
        return true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A new blank bitmap replaces the old one on every size change; saved strokes are
        // replayed here.
        mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        mCanvas = Canvas(mBitmap)
        mCanvas.drawColor(mBackgroundColor)
        for (i in 0..mHistoryIndex) {
            mCanvas.drawPath(mPaths[i], mPaint)
        }
    }

    constructor(context: Context) : super(context) {
        initPaint(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPaint(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleRes
    ) {
        initPaint(context)
    }


}
