package app.navigation

import android.content.DialogInterface
import android.widget.EditText
import input.SubmitCallback

/** Runs the alert's positive action, when it has one. */
class AlertPositiveListener(private val onPositive: (() -> Unit)?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        onPositive?.invoke()
    }
}

/** Runs the alert's negative action, when it has one. */
class AlertNegativeListener(private val onNegative: (() -> Unit)?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        onNegative?.invoke()
    }
}

/** A cancelled alert is dismissed. */
class AlertDismissListener : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        dialog.dismiss()
    }
}

/** Hands the text entered in an input alert to its callback. */
class InputSubmitListener(private val onSubmit: SubmitCallback, private val editText: EditText) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        onSubmit(editText.text.toString())
    }
}

/** The input alert's negative button cancels it. */
class InputCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
