package app.leap

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.viewmodels.LeapScreenState

/** The logout screen's content (LeapScreenBody calls it): its state's title and the button that runs [onAction]. */
object LeapScreenRenderer {
    @JvmStatic
    @Composable
    fun render(state: LeapScreenState, onAction: yr.a_2<*>) {
        Column(Modifier.padding(16.dp)) {
            Text(state.title)
            Button(onClick = { onAction.a() }) { Text(state.text) }
        }
    }
}
