package app.storage.proto;

import androidx.datastore.preferences.protobuf.g_2;

public final class StampSetRecord extends g_2 {
    public long firstStamp;
    public long secondStamp;
    public long thirdStamp;
    public int sizeValue;

    /**
     * All fields start at 0, and the argument goes unchanged to the superclass.
     */
    public StampSetRecord(int i) {
        super(i);
    }
}
