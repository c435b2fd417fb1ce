package flow

import android.location.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** The Flow<Boolean> a command builds, under the name its callers use. */
typealias FlowResult = Flow<Boolean>

/** The flow flowOf(value) makes, under the name its callers use, see cv.m_2. */
typealias SingleValueFlow<T> = Flow<T>

fun <T> SingleValueFlow(value: T, kind: Int): Flow<T> = flowOf(value)

/** The locations a geolocation provider observes (session.SessionApi.observe), under the name its callers use. */
typealias ObservedFlow = Flow<Location>
