package zq

/** What the start knows of the app itself: its version, tagged on error reports. */
class LibraryInfo(val version: String)

/** The start's name for the same object, handed to the activity starter's setup. */
typealias ConsentConfiguration = LibraryInfo
