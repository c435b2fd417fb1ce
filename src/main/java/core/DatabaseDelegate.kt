package core

/** The files' name for what a DatabaseHolder exposes: the event database built last (null before the first). */
typealias DatabaseDelegate = kotlinx.coroutines.flow.StateFlow<com.allevan.event.dao.EventDatabase?>
