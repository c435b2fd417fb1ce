/*
 * Abstract zip header that carries a record's name, type code, flags, payload, entry list and
 * three offsets, plus an encryption method that starts as NONE. Equality depends only on the name.
 * Two records with equal names, including two null names, compare equal whatever their other
 * fields hold.
 */
package app.storage.proto;

import net.lingala.zip4j.model.ZipHeader;

import java.util.List;
import java.util.Objects;

import net.lingala.zip4j.model.enums.EncryptionMethod;

public abstract class ProtoBaseRecord extends ZipHeader {
    public NestedRecord nestedRecord;
    public int typeCode;
    public long timestamp;
    public String name;
    public boolean firstFlag;
    public byte[] payload;
    public List<EntryRecord> entries;
    public int sizeValue;
    public boolean activeFlag;
    public boolean secondFlag;
    public boolean enabledFlag;
    public long offsetA = 0;
    public long offsetB = 0;
    public long offsetC = 0;
    public EncryptionMethod mode = EncryptionMethod.NONE;

    public ProtoBaseRecord() {
        super();
    }

    // Records are equal when their names match.
    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            return (obj instanceof ProtoBaseRecord) && Objects.equals(name, ((ProtoBaseRecord) obj).name);
        }
        return false;
    }
}
