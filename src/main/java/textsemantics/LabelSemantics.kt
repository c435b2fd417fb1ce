package textsemantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import yr.l_2

/** A card's label semantics (kind 1): the label is the card's heading. */
class LabelSemantics(private val kind: Int) : l_2<SemanticsPropertyReceiver, Unit> {
    override fun k(semantics: SemanticsPropertyReceiver) {
        semantics.heading()
    }
}
