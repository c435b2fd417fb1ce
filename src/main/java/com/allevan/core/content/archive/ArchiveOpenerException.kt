/*
 * Defines the failures raised while opening a content archive, each holding the DallaRen involved.
 * The malformed, move and open cases wrap an underlying cause, while the schema and version cases
 * carry expected and actual numbers and pass no cause. The base class extends Throwable directly,
 * so a catch of Exception does not catch them.
 */
package com.allevan.core.content.archive

internal abstract class ArchiveOpenerException(
    val archive: DallaRen,
    cause: Throwable?
) : Throwable(cause) {

    internal class MalformedArchiveException(
        archive: DallaRen,
        cause: Throwable?
    ) : ArchiveOpenerException(archive, cause) {
        /**
         * Interpolating cause prints null when no cause was given, and the archive prints through
         * DallaRen's toString.
         */
        override val message: String
            get() = "[ArchiveOpenerException] Malformed archive $archive : \n ${cause}"
    }

    internal class ArchiveMoveException(
        archive: DallaRen,
        cause: Throwable?
    ) : ArchiveOpenerException(archive, cause) {
        override val message: String
            get() = "[ArchiveOpenerException] Error moving archive $archive: \n ${cause}"
    }

    internal class ArchiveOpenException(
        archive: DallaRen,
        cause: Throwable?
    ) : ArchiveOpenerException(archive, cause) {
        override val message: String
            get() = "[ArchiveOpenerException] Error opening archive $archive : \n ${cause}"
    }

    internal class WrongSchemaException(
        val actualSchema: Int,
        val expectedSchema: Int,
        archive: DallaRen
    ) : ArchiveOpenerException(archive, null) {
        /**
         * With expected 3 and actual 2, the message ends with "expected was: 3, actual was: 2".
         */
        override val message: String
            get() = "[ArchiveOpenerException] Wrong schema in $archive, expected was: $expectedSchema, actual was: $actualSchema"
    }

    internal class WrongVersionException(
        val actualVersion: Int,
        val expectedVersion: Int,
        archive: DallaRen
    ) : ArchiveOpenerException(archive, null) {
        override val message: String
            get() = "[ArchiveOpenerException] Wrong version in $archive, expected was: $expectedVersion, actual was: $actualVersion"
    }
}
