package taldevik.extensions

import androidx.appcompat.app.AlertDialog

/**
 * Shows the dialog that this builder makes and returns it.
 */
fun AlertDialog.Builder.launch(): AlertDialog = show()
