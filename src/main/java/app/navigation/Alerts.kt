package app.navigation

import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.gms.internal.measurement.nr_2
import com.allevan.lorroren.navigation.route.ConcreteRouteController
import i9.b_2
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
    // Does nothing, silently, when there is no current screen or G() yields null.
    val screen = router.currentScreen.value ?: return
    val context = screen.context ?: return

    // The builder's alert parameters are set directly.
    b_2(context).apply {
        // A null message leaves the builder's value unset.
        if (message != null) {
            a.d = message
        }
        a.f = positiveLabel
        // Without a negative label, the "common.ok" resource text is used.
        a.g = negativeLabel ?: nr_2.d(router.resources, "common.ok")
        a.h = AlertPositiveListener(onPositive)
        a.l = AlertDismissListener()
        a.k = cancelable

        // The negative listener is attached only together with a non-null title.
        if (title != null) {
            a.i = title
            a.j = AlertNegativeListener(onNegative)
        }
    }.a().show()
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
    // 19.dp is scaled by screen density and applied to the left and right sides only.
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
    // ORs the password variation into the existing input type, so the entered text is masked.
    editText.inputType = editText.inputType or InputType.TYPE_TEXT_VARIATION_PASSWORD
    darkAlertContainerView.addView(editText)

    // The builder's alert parameters are set directly.
    b_2(context).apply {
        a.d = message
        a.f = positiveLabel
        a.g = negativeLabel
        // The submit listener receives editText, so the callback has access to the field.
        a.h = InputSubmitListener(onSubmit, editText)
        // Input alerts are always cancelable.
        a.k = true
        a.p = darkAlertContainerView

        a.i = title
        a.j = InputCancelListener()
    }.a().show()
}
