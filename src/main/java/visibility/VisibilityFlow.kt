package visibility

import com.allevan.lorroren.widgets.WidgetCollectionConfiguration
import conditions.ConditionChecker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** Whether [widget] is shown, as its conditions change: always when it has none. */
fun visibilityFlow(widget: WidgetCollectionConfiguration.Instance.WidgetInfo, checker: ConditionChecker): Flow<Boolean> =
    widget.conditionSet?.let(checker::observe) ?: flowOf(true)
