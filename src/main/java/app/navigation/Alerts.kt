/*
 * Builds and shows AlertDialogs on the context of the router's current screen. One alert has two
 * buttons whose callbacks are wrapped in listener objects. The other has a single-line text field
 * whose contents go to a submit callback. Both return without showing anything when there is no
 * current screen or the screen has no context.
 */
package app.navigation

import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.gms.internal.measurement.nr_2
import com.allevan.lorroren.navigation.route.ConcreteRouteController
import androidx.appcompat.app.AlertDialog
import input.SubmitCallback
import units.dp

fun showAlert(
    router: ConcreteRouteController,
    title: String?,
    message: String?,
    positiveLabel: String?,
    negativeLabel: String?,
    cancelable: Boolean,
    onPositive: (() -> Unit)?,
    onNegative: (() -> Unit)?
) {
    val screen = router.currentScreen.value ?: return
    val context = screen.context ?: return

    // The builder's alert parameters are set directly.
    AlertDialog.Builder(context).apply {
        if (message != null) {
            setMessage(message)
        }
        // With no negative label, the negative button uses the string that nr_2.d returns for
        // common.ok from the router's resources.
        val negative = negativeLabel ?: nr_2.d(router.resources, "common.ok")
        // The negative button is first set with no listener. The title branch below sets it again
        // with a listener for onNegative, so onNegative is attached only when a title is given.
        setNegativeButton(negative, null)
        setPositiveButton(positiveLabel, AlertPositiveListener(onPositive))
        setOnCancelListener(AlertDismissListener())
        setCancelable(cancelable)

        if (title != null) {
            setTitle(title)
            setNegativeButton(negative, AlertNegativeListener(onNegative))
        }
    }.create().show()
}

fun showInputAlert(
    router: ConcreteRouteController,
    title: String?,
    hint: String?,
    message: String?,
    positiveLabel: String?,
    negativeLabel: String?,
    onSubmit: SubmitCallback
) {
    val screen = router.currentScreen.value ?: return
    val context = screen.context ?: return

    val darkAlertContainerView = LinearLayout(context)
    val padding = 19.dp
    darkAlertContainerView.setPadding(padding, 0, padding, 0)

    val editText = EditText(context)
    editText.setHint(hint)
    editText.maxLines = 1
    editText.isSingleLine = true
    editText.layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    editText.requestFocus()
    // The password variation is OR-ed into the field's existing input type, so the typed text is
    // masked.
    editText.inputType = editText.inputType or InputType.TYPE_TEXT_VARIATION_PASSWORD
    darkAlertContainerView.addView(editText)

    // The builder's alert parameters are set directly.
    AlertDialog.Builder(context).apply {
        setMessage(message)
        setPositiveButton(positiveLabel, InputSubmitListener(onSubmit, editText))
        setCancelable(true)
        setView(darkAlertContainerView)

        setTitle(title)
        setNegativeButton(negativeLabel, InputCancelListener())
    }.create().show()
}
