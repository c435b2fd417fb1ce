package qq

import contentservices.contentBaseUrl
import httpclient.CmsApi

/** Makes the CMS's API client at the given base URL, else the backend's ("content.baseUrl"). */
open class InstanceFactory {
    open fun create(baseUrl: String?): Any = CmsApi(baseUrl ?: contentBaseUrl())
}
