package com.allevan.pelvalia

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.registration.RegistrationFragment
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.robolectric.Shadows.shadowOf
import registration.RegistrationJsBridge

/**
 * What the registration page's script does in a browser, for Robolectric's web view (which runs no script): posts
 * the form's fields as JSON to the form's action (the `action` of the page the web view loaded, relative to it) and,
 * when the API accepts them, hands `{"type":"attendeeAuthenticated","data":<answer>}` to the web view's
 * `Pelvalia` bridge, on the main thread as the bridge's posting does.
 */
object RegistrationPage {
    /** Sends [fields] ("name=value,name=value") from the registration page shown in [activity]; gives the API's answer. */
    fun submit(activity: Activity, fields: String): String {
        val webView = registrationScreen((activity as FragmentActivity).supportFragmentManager)!!.binding.webView
        val page = URL(shadowOf(webView).lastLoadedUrl)
        val action = Regex("<form[^>]*action=\"([^\"]+)\"").find(page.readText())!!.groupValues[1]
        val form = JsonObject(fields.split(',').filter { it.isNotEmpty() }.associate { field ->
            field.substringBefore('=') to JsonPrimitive(field.substringAfter('='))
        })
        val connection = URL(page, action).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(form.toString().toByteArray()) }
        val status = connection.responseCode
        val answer = (if (status < 400) connection.inputStream else connection.errorStream).bufferedReader().readText()
        if (status == 200) {
            (shadowOf(webView).getJavascriptInterface(RegistrationFragment.BRIDGE) as RegistrationJsBridge)
                .postMessage("""{"type":"attendeeAuthenticated","data":$answer}""")
        }
        return "$status $answer"
    }

    /** The registration screen shown (in the activity or a presented feature's dialog). */
    fun registrationScreen(manager: FragmentManager): RegistrationFragment? =
        manager.fragments.firstNotNullOfOrNull { it as? RegistrationFragment ?: registrationScreen(it.childFragmentManager) }

}
