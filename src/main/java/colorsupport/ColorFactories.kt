package colorsupport

import colordefaults.DefaultColorsProvider
import colors.storage.ColorsConfigurationStore
import colors.storage.FileStore
import kq.LogSink
import mq.Parameters

/** Makes the default colours' provider on the container's colour configuration store. */
class DefaultColorsProviderFactory : (LogSink, Parameters) -> Any? {
    override fun invoke(scope: LogSink, parameters: Parameters): Any? =
        DefaultColorsProvider(scope.get<ColorsConfigurationStore>())
}

/** Makes the colour recipe on the container's colour configuration store. */
class ColorRecipe : (LogSink, Parameters) -> Any? {
    override fun invoke(scope: LogSink, parameters: Parameters): Any? = FileStore(scope.get<ColorsConfigurationStore>())
}
