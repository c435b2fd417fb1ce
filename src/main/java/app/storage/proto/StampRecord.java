package app.storage.proto;

import androidx.datastore.preferences.protobuf.g_2;

public final class StampRecord extends g_2 {
    public long stamp;

    /**
     * stamp starts at 0, and the argument goes unchanged to the superclass.
     */
    public StampRecord(int i) {
        super(i);
    }
}
