package com.allevan.core.services.iplocation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Asks the IP location endpoint of the configuration (the content's IPLocationConfiguration) where
 * the device's address is: a GET answered by the IPLocation JSON.
 */
class IpLocationClient(private val json: Json, private val client: OkHttpClient = OkHttpClient()) {

    suspend fun location(configuration: IPLocationConfiguration): IPLocation = withContext(Dispatchers.IO) {
        client.newCall(Request.Builder().url(configuration.endpoint).get().build()).execute().use { response ->
            check(response.isSuccessful) { "IP location request failed: HTTP ${response.code}" }
            json.decodeFromString(IPLocation.serializer(), response.body!!.string())
        }
    }
}

/** The IP location assembly's name for its client, joined. */
typealias LocationService = IpLocationClient
