package coroutines;

import kotlinx.coroutines.scheduling.DefaultScheduler;

/** kotlinx.coroutines' Dispatchers.Default under the names its callers use; it is the DefaultScheduler. */
public class Dispatchers {
    public static final DefaultScheduler Default = (DefaultScheduler) kotlinx.coroutines.Dispatchers.getDefault();
    public static final DefaultScheduler DEFAULT = Default;
    public static final DefaultScheduler defaultDispatcher = Default;
    public static final DefaultScheduler defaultContext = Default;
}
