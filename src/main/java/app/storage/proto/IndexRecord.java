package app.storage.proto;

import androidx.datastore.preferences.protobuf.g_2;

public final class IndexRecord extends g_2 {
    public int firstIndex;
    public int secondIndex;
    public long secondStamp;
    public long firstStamp;

    /**
     * All fields start at 0, and the argument goes unchanged to the superclass.
     */
    public IndexRecord(int i) {
        super(i);
    }
}
