package xf

import com.allevan.core.remotestate.models.CustomRemoteState

/** The CMS's remote state call (httpclient.CmsApi). */
interface StateApi {
    /** POST state/<project>: the user's state as a JSON object ({tag: {key: value}}). */
    fun send(project: String, state: CustomRemoteState)
}
