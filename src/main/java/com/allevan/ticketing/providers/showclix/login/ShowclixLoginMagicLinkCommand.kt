/*
 * Turns a JSON command payload into a magic-link token and route link, then starts a login with
 * them. parse decodes the payload with a Json instance resolved from the service registry, and
 * logs then rethrows any SerializationException. buildFlow takes the decoded data and launches the
 * login in the injected scope. It then returns a single-value flow of true without waiting for the
 * login.
 */
package com.allevan.ticketing.providers.showclix.login

import auth.AuthRepository
import automation.AutomationScope
import com.allevan.lorroren.commands.system.CommandInfo
import app.bindings.AbstractParameterizedCommand
import entity.SerializableEntity
import flow.FlowResult
import flow.SingleValueFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import locator.LogProvider
import logging.log
import login.LoginService
import registry.ServiceRegistry
import resolution.ResolveParams
import services.requireService
import storage.PersistentDataStore
import v4.ExecutionContext

internal class ShowclixLoginMagicLinkCommand(
    val authRepository: AuthRepository,
    val dataStore: PersistentDataStore,
    private val loginService: LoginService,
    private val scope: AutomationScope,
) : AbstractParameterizedCommand<ShowclixLoginMagicLinkCommand.MagicLinkCommandData>(0) {
    /**
     * Neither field has a default, so a payload missing either one fails decoding in parse with a
     * SerializationException instead of yielding empty values.
     */
    @Serializable
    class MagicLinkCommandData(val token: String, val routeLink: String) : SerializableEntity<MagicLinkCommandData> {
        override fun serializer(): KSerializer<MagicLinkCommandData> = Companion.serializer()
    }

    companion object {
        @JvmField
        val commandKey = CommandInfo.Key("Ticketing.Showclix.MagicLink")
    }

    override fun parse(commandParameters: JsonElement): MagicLinkCommandData {
        val registry = LogProvider.serviceLocator() as ServiceRegistry
        // The Json instance is looked up again on every parse call rather than held by the
        // command.
        val json = requireService(registry.resolve(Json::class, Unit, ResolveParams(*arrayOf<Any>()))) as Json
        return try {
            json.decodeFromJsonElement(MagicLinkCommandData.serializer(), commandParameters)
        } catch (e: SerializationException) {
            log(
                (LogProvider.serviceLocator() as ServiceRegistry).logger,
                "JsonElement decoding of ${SerializableEntity.Companion.javaClass} went wrong: ${e.message}",
            )
            // Rethrowing after logging means parse never returns a value for a malformed payload.
            throw e
        }
    }

    override fun buildFlow(params: MagicLinkCommandData, context: ExecutionContext?): FlowResult {
        // The login runs in the background; the command reports success right away.
        scope.launch {
            // Any failure or result of the login stays inside this coroutine, and the flow
            // returned below does not depend on it.
            loginService.loginWithMagicLink(params.token, params.routeLink, context)
        }
        return SingleValueFlow(true, 0)
    }
}
