/*
 * Concrete record that adds nothing to the base record's fields or its name-based equality.
 */
package app.storage.proto;

public final class ProtoEmptyRecord extends ProtoBaseRecord {
}
