package taldevik.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops the characters that a file name can't hold: / \ : * ? " < > | and control characters.
 */
class FileNameInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = source.subSequence(start, end).filterNot { it in "/\\:*?\"<>|" || it.isISOControl() }
        // Null keeps the input as it was typed.
        return if (kept.length == end - start) null else kept
    }
}
