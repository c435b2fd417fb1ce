package app.storage.proto;

import androidx.datastore.preferences.protobuf.g_2;

public final class PositionRecord extends g_2 {
    public long stamp;
    public int sizeValue;
    public long firstStamp;
    /**
     * lastStamp alone starts at -1, while the other fields start at 0.
     */
    public long lastStamp = -1;

    public PositionRecord() {
        super(9);
    }
}
