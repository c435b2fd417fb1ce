package com.allevan.pelvalia

import com.allevan.app.StartApp
import org.junit.AfterClass
import org.junit.BeforeClass
import stubs.AttendeeBackend
import java.io.File

/** A test class run against the attendee API stub serving the sample attendees, its address set before the app starts. */
abstract class SampleAttendeesTest {
    companion object {
        lateinit var backend: AttendeeBackend

        @JvmStatic
        @BeforeClass
        fun serve() {
            backend = StartApp.serve(AttendeeBackend(File("stubs/sample/attendees.json")))
        }

        @JvmStatic
        @AfterClass
        fun close() = backend.close()
    }
}
