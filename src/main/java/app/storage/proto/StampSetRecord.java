package app.storage.proto;

import net.lingala.zip4j.model.ZipHeader;

public final class StampSetRecord extends ZipHeader {
    public long firstStamp;
    public long secondStamp;
    public long thirdStamp;
    public int sizeValue;

    /**
     * All fields start at 0; the argument is unused (zip4j's ZipHeader takes none).
     */
    public StampSetRecord(int i) {
        super();
    }
}
