package app.storage.proto;

import net.lingala.zip4j.model.ZipHeader;

public final class IndexRecord extends ZipHeader {
    public int firstIndex;
    public int secondIndex;
    public long secondStamp;
    public long firstStamp;

    /**
     * All fields start at 0; the argument is unused (zip4j's ZipHeader takes none).
     */
    public IndexRecord(int i) {
        super();
    }
}
