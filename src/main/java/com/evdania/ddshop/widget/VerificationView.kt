/*
 * Collects a fixed-length numeric code in a row of single-character EditText boxes, laid out
 * horizontally, with an optional underline under each box. Every text change in any box runs
 * through onTextUpdated, which joins the boxes' text in order and reports it to listener. It then
 * moves focus to the first empty box, or, once all boxes are filled, disables them and hides the
 * keyboard. Multi-character input in one box is treated as a paste and spread across the boxes,
 * and delete key releases remove the last filled character. A plain view laid over all boxes takes
 * taps and sends focus back to the right box.
 */
package com.evdania.ddshop.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.xjnyhg.R

/**
 * Children are the boxCount boxes at indices 0 until boxCount, followed by the overlay at index
 * boxCount; every method relies on this order.
 */
class VerificationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr), TextWatcher, View.OnKeyListener {

    private var width: Int = 0
    private var height: Int = 0
    /**
     * Holds a box's text from just before an edit, but only when the last box was already filled;
     * otherwise it is empty. onTextChanged uses it to choose between taking the whole box text and
     * taking only the inserted range.
     */
    private var previousText: String = ""
    var finish: (String.() -> Unit)? = null
    /**
     * Called after every text update with the joined code and whether its length equals boxCount.
     */
    var listener: ((String, Boolean) -> Unit)? = null
    /**
     * Set before each edit from the last box's state, so that a delete release on the last box can
     * tell whether that box was already empty before the press.
     */
    private var lastBoxEmpty = true

    private val density = resources.displayMetrics.density
    private var textSize = 18 * density
    private var boxCount: Int = 4
    private var boxBackgroundColor = Color.BLACK
    private var boxBackgroundRes: Int = 0
    private var cursorDrawableRes: Int = 0
    private var textColor = Color.BLACK
    private var autoFocus = true
    private var boxSpacing: Float = 0f
    private var spacingRatio: Float = 0f
    private var lineColor: Int = 0
    private val linePaint: Paint = Paint()
    private var lineWidth: Float = 0f

    init {
        // Attributes are read by index into the styleable array, and unset ones take the given
        // defaults, so without the attribute there are 6 boxes, not the field's 4.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerificationView)
        textSize = typedArray.getDimension(8, 18f * density)
        boxCount = typedArray.getInteger(7, 6)
        boxBackgroundRes = typedArray.getResourceId(2, 0)
        boxBackgroundColor = typedArray.getColor(1, Color.BLACK)
        textColor = typedArray.getColor(6, Color.BLACK)
        cursorDrawableRes = typedArray.getResourceId(3, 0)
        autoFocus = typedArray.getBoolean(0, true)
        boxSpacing = typedArray.getDimension(9, 0f)
        spacingRatio = typedArray.getFloat(10, 1f)
        lineColor = typedArray.getColor(4, Color.BLACK)
        lineWidth = typedArray.getDimension(5, 1f)
        typedArray.recycle()

        setWillNotDraw(false)
        for (i in 0 until boxCount) {
            val editText = EditText(context)
            editText.gravity = Gravity.CENTER
            editText.includeFontPadding = false
            // A color background is set only when it differs from the black default, and a
            // background resource set just after replaces it.
            if (boxBackgroundColor != Color.BLACK) {
                editText.background = ColorDrawable(boxBackgroundColor)
            }
            editText.includeFontPadding = false
            if (boxBackgroundRes != 0) {
                editText.setBackgroundResource(boxBackgroundRes)
            }
            editText.setEms(1)
            if (cursorDrawableRes != 0) {
                // The cursor drawable is only reachable through the hidden TextView field
                try {
                    val mCursorDrawableRes = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                    mCursorDrawableRes.isAccessible = true
                    mCursorDrawableRes[editText] = cursorDrawableRes
                } catch (ignored: Throwable) {
                }
            }
            editText.inputType = InputType.TYPE_CLASS_NUMBER
            editText.setTextColor(textColor)
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            editText.addTextChangedListener(this)
            editText.setOnKeyListener(this)
            // The index stored in the tag lets onKey recognize the last box.
            editText.tag = i
            // Each box accepts up to 40 characters, so pasted text arrives whole and onTextChanged
            // can spread it over the boxes.
            editText.filters = arrayOf(InputFilter.LengthFilter(40))
            addView(editText)
        }
        // This view is added after the boxes and laid out over the whole widget, so it is hit
        // first and receives taps instead of the boxes.
        val layer = View(context)
        layer.setOnClickListener {
            refocusLastBox()
        }
        addView(layer)
    }

    override fun afterTextChanged(s: Editable?) {
        synchronized(this) {
            onTextUpdated()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Runs before every box edit and records whether the last box is empty; the edited box's
        // old text is kept only when the last box is not empty.
        lastBoxEmpty = (getChildAt(boxCount - 1) as EditText).text.isEmpty()
        if (!lastBoxEmpty) previousText = s.toString() else previousText = ""
    }

    /**
     * Scans backward from the last box and clears the first box holding exactly one character;
     * boxes with other lengths are skipped, and nothing happens when all boxes are empty.
     */
    fun deleteLastChar() {
        for (i in boxCount - 1 downTo 0) {
            val editText = getChildAt(i) as EditText
            if (editText.text.length == 1) {
                editText.setText("")
                return
            }
        }
    }

    fun clearAll() {
        for (i in boxCount - 1 downTo 0) {
            val editText: TextView = getChildAt(i) as EditText
            // Listeners are detached while clearing so that each setText does not rerun
            // onTextUpdated; it runs once afterwards.
            editText.removeTextChangedListener(this)
            editText.setText("")
            editText.addTextChangedListener(this)
        }
        onTextUpdated()
    }

    fun onTextUpdated() {
        val sb = StringBuffer()
        for (i in 0 until boxCount) {
            val c = getChildAt(i) as EditText
            sb.append(c.text.toString())
        }
        // For example, with 4 boxes holding 1, 2 and then two empty boxes, the listener gets 12
        // and false.
        listener?.invoke(sb.toString(), sb.length == boxCount)
        // Boxes are re-enabled in order up to and including the first empty one, which takes focus
        // and the keyboard; boxes after it keep their enabled state.
        for (i in 0 until boxCount) {
            val editText = getChildAt(i) as EditText
            val childAt = getChildAt(i) as EditText
            childAt.isEnabled = true
            if (editText.text.isEmpty()) {
                focusAndShowKeyboard(editText)
                editText.isCursorVisible = true
                return
            }
        }
        // Reached only when no box is empty: all boxes are disabled, the keyboard is hidden and
        // focus is cleared, so further input needs refocusLastBox.
        val editText = getChildAt(boxCount - 1) as EditText
        val isFilled = editText.text.isNotEmpty()
        if (isFilled) {
            for (i in 0 until boxCount) {
                val childAt = getChildAt(i) as EditText
                childAt.isEnabled = false
            }
            val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(editText.windowToken, 0)
            editText.isCursorVisible = false
            editText.clearFocus()
        }
    }

    /**
     * Called on overlay taps. When the code is complete, only the last box is re-enabled for
     * editing; otherwise onTextUpdated focuses the first empty box.
     */
    fun refocusLastBox() {
        val last = getChildAt(boxCount - 1) as EditText
        if (last.text.isNotEmpty()) {
            last.isEnabled = true
            focusAndShowKeyboard(last)
            last.isCursorVisible = true
        } else {
            onTextUpdated()
        }
    }

    fun focusAndShowKeyboard(editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(editText, 0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoFocus) {
            // After 200 ms, onTextUpdated focuses the first empty box and asks for the keyboard.
            postDelayed({ onTextUpdated() }, 200)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Underlines are drawn only when boxSpacing is nonzero, which is also when it sets the box
        // width in onLayout; each line spans one box and sits lineWidth above the bottom edge.
        if (boxSpacing == 0f) {
            return
        }
        linePaint.isAntiAlias = true
        linePaint.color = lineColor
        linePaint.strokeWidth = lineWidth
        val width = if (boxSpacing != 0f) boxSpacing.toInt() else height
        val spacing = (this.width - width * boxCount) / (boxCount - 1)
        for (i in 0 until boxCount) {
            val offset = width * i + spacing * i
            canvas.drawLine(
                offset.toFloat(), (height - lineWidth), (offset + width).toFloat(),
                (height - lineWidth), linePaint
            )
        }
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Acts on key release; because this returns false, the key press has already reached the
        // box. On the last box, a release deletes from earlier boxes only if that box was empty
        // before the press, then marks it empty so the next delete moves back. On any other box, a
        // release clears the last filled box.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (event != null && event.action == KeyEvent.ACTION_UP) {
                if (v != null && v.tag == boxCount - 1) {
                    if (lastBoxEmpty) deleteLastChar()
                    lastBoxEmpty = true
                } else deleteLastChar()
            }
        }
        return false
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // A ratio other than 1 sets boxSpacing to the widget width times the ratio divided by 4;
        // for example, width 400 and ratio 0.5 give 50.
        if (spacingRatio != 1f) {
            boxSpacing = width * spacingRatio / 4
        }
        // A nonzero boxSpacing is used as the box width; otherwise boxes are square at the view
        // height. The remaining width is split into boxCount - 1 equal gaps: width 400, height 60,
        // 6 boxes and boxSpacing 0 give 60-pixel boxes with 8-pixel gaps at offsets 0, 68, 136.
        val width = if (boxSpacing != 0f) boxSpacing.toInt() else height
        val spacing = (this.width - width * boxCount) / (boxCount - 1)
        for (i in 0 until boxCount) {
            val cursor = getChildAt(i) as EditText
            val layoutParams = getChildAt(0).layoutParams
            layoutParams.width = width
            layoutParams.height = height
            getChildAt(i).layoutParams = layoutParams
            val offset = width * i + spacing * i
            cursor.layout(offset, 0, offset + width, height)
        }
        // The overlay at index boxCount covers the whole widget.
        getChildAt(boxCount).layout(0, 0, this.width, height)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The spec sizes are kept whatever the spec mode and drive onLayout and onDraw.
        width = View.MeasureSpec.getSize(widthMeasureSpec)
        height = View.MeasureSpec.getSize(heightMeasureSpec)
        measureChildren(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val sequence = s!!
        // More than one character in a box means pasted text: spread it over the boxes
        if (sequence.length > 1) {
            clearAll()
            // With at least boxCount + 1 characters, the first boxCount characters go one per box;
            // for example, 4 boxes and 12345 give 1, 2, 3 and 4.
            if (sequence.length >= boxCount + 1) {
                for (i in 0 until boxCount) {
                    val tv = getChildAt(i) as EditText
                    tv.setText(sequence[i].toString())
                }
            } else {
                // If the last box was empty, the whole box text is spread from the first box. If
                // it was filled, only the inserted range is, so typing 7 after the 4 in a filled
                // last box clears all boxes and starts over with 7 in the first. Each setText
                // reruns onTextUpdated through the restored listeners.
                val text = if (previousText.isEmpty()) sequence.toString() else sequence.subSequence(start, start + count).toString()
                for (i in 0 until text.length) {
                    val tv = getChildAt(i) as EditText
                    tv.setText(text[i].toString())
                }
            }
        }
    }
}
