package widgetfactories

import com.allevan.lorroren.widgets.initializer.TitleSubtitleWidgetInitializer
import widgetwiring.WidgetDefinition

/** WidgetsAssembly's definition of the list widget, shown plainly (title and subtitle). */
class ListWidgetFactory(kind: Int) : WidgetDefinition(kind, { TitleSubtitleWidgetInitializer() })
