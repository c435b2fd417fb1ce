/*
 * Defines a Binder interface with one one-way call that forwards a notification, with its package
 * name and id, to another process. The Proxy writes the call into a Parcel under the interface
 * descriptor, sends it through the remote IBinder it holds, and recycles the parcel in every
 * outcome.
 */
package support.notification;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {
    /**
     * Replacing each '$' with '.' yields the dotted interface name, which the proxy writes as the
     * parcel's interface token.
     */
    public static final String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

    void notify(String packageName, int id, Notification notification) throws RemoteException;

    public static abstract class Stub extends Binder implements NotificationSideChannel {
        public static final int TRANSACTION_notify = 0;

        public static final class Proxy implements NotificationSideChannel {
            public IBinder mRemote;

            @Override // support.notification.NotificationSideChannel
            public final void notify(String packageName, int id, Notification notification) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(NotificationSideChannel.DESCRIPTOR);
                    _data.writeString(packageName);
                    _data.writeInt(id);
                    _data.writeString(null);
                    _data.writeTypedObject(notification, 0);
                    // Code 1 is IBinder.FIRST_CALL_TRANSACTION and flag 1 is FLAG_ONEWAY, so the
                    // call returns without waiting for a reply, which is why the reply parcel is
                    // null.
                    this.mRemote.transact(1, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.mRemote;
            }
        }
    }
}
