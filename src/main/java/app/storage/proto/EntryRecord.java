package app.storage.proto;

import androidx.datastore.preferences.protobuf.g_2;

public final class EntryRecord extends g_2 {
    public long stamp;
    public int sizeValue;
    public byte[] payload;

    /**
     * This constructor always passes the fixed 9 to the superclass.
     */
    public EntryRecord() {
        super(9);
    }
}
