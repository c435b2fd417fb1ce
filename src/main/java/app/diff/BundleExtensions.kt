/*
 * Reads the value saved under "save_key_state", picking the untyped or class-checked
 * getSerializable by the SDK level that the resolved BuildConfigProvider reports.
 */
package app.diff

import android.annotation.SuppressLint
import android.os.Bundle
import app.buildconfig.BuildConfigProvider
import app.ui.wiring.WiringKeys
import ku.c1_2
import java.io.Serializable

/**
 * Reads the saved state, using the typed getSerializable on SDK 33 and above.
 */
@SuppressLint("NewApi")
fun Bundle.getSavedSerializable(): Serializable? =
    if ((c1_2.b(
            (jq.a_2.d() as kq.b_2).b(BuildConfigProvider::class, Unit, mq.a_2(*arrayOf<Any>())),
        ) as BuildConfigProvider).sdkInt() < 33
    ) {
        getSerializable("save_key_state")
    } else {
        // From SDK 33 on, the typed overload is used, with WiringKeys.Saved as the expected class.
        getSerializable(
            "save_key_state",
            WiringKeys.Saved::class.java,
        )
    }
