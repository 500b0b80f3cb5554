package transport

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText
import table.TransportRow

/**
 * Writes the trimmed text of this quantity field into the row's carQuantity. The watcher is kept in
 * the tag, so a recycled field drops the one bound for its earlier row first.
 */
fun EditText.bindQualityWatcher(row: TransportRow) {
    (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            row.carQuantity = s.toString().trim()
        }
    }
    addTextChangedListener(watcher)
    tag = watcher
}

/**
 * A single-line field for a decimal quantity.
 */
fun EditText.setupQualityInput() {
    isSingleLine = true
    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
}
