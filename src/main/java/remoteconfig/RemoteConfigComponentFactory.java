/*
 * Adapts RemoteConfigRegistrar.a to d_2. Each call to b passes the stored component, cast to x_2,
 * together with the given container; a component of another type makes the cast throw.
 */
package remoteconfig;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import ta.d_2;
import ta.x_2;
import ta.y_2;

public final class RemoteConfigComponentFactory implements d_2 {
    public final Object component;

    public RemoteConfigComponentFactory(Object component) {
        this.component = component;
    }

    @Override
    public Object b(y_2 container) {
        return RemoteConfigRegistrar.a((x_2) component, container);
    }
}
