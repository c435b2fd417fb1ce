/*
 * Reports whether any ticket in the app schedule's ticketing store matches a start date, a primary
 * title or an inclusive date range taken from JSON condition parameters. parseParameter turns the
 * JSON into the parameter entity. evaluate checks the current ticket list once. flow hands the
 * ticket flow, this condition and the parameter to FilteredFlow. Both evaluate and flow cast the
 * entity, so they need an entity produced by parseParameter.
 */
package com.allevan.ticketing.providers.showclix.conditions

import carousel.CarouselHost
import com.allevan.core.conditions.ConditionInfo
import com.allevan.ticketing.models.Ticket
import component.AppComponent
import entity.SerializableEntity
import flows.FilteredFlow
import inject.Resolution
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonElement
import locator.ServiceLocator
import logging.log
import params.ServiceParams
import parsing.ConditionParser
import provider.Injectable
import registry.ServiceRegistry
import store.ticketing
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class ShowclixTicketsCondition(
    private val appProvider: Injectable<AppComponent>,
) : CarouselHost(0) {

    companion object {
        val key = ConditionInfo.Key("Ticketing.Showclix.Tickets")
    }

    /**
     * Date strings must match this year-month-day pattern exactly, otherwise the parse fails.
     */
    private val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    @Serializable
    data class ShowclixTicketsConditionParameter(
        val date: String? = null,
        val name: String? = null,
        val between: Between? = null,
    ) : SerializableEntity<ShowclixTicketsConditionParameter> {

        @Serializable
        data class Between(
            val date1: String,
            val date2: String,
        )

        override fun serializer(): KSerializer<ShowclixTicketsConditionParameter> = Companion.serializer()
    }

    /**
     * The parser is looked up from the current service registry on every call. A
     * SerializationException is logged and then rethrown, so the caller still sees the failure.
     */
    override fun parseParameter(conditionParameters: JsonElement): ShowclixTicketsConditionParameter {
        val entityCompanion = SerializableEntity.Companion
        val parser = Resolution.unwrap(
            (ServiceRegistry.current() as ServiceLocator).get(ConditionParser::class, Unit, ServiceParams()),
        ) as ConditionParser
        return try {
            parser.decodeFromJsonElement(ShowclixTicketsConditionParameter.serializer(), conditionParameters)
        } catch (e: SerializationException) {
            (ServiceRegistry.current() as ServiceLocator).logger.log(
                "JsonElement decoding of ${entityCompanion.javaClass} went wrong: ${e.message}",
            )
            throw e
        }
    }

    override fun flow(entity: SerializableEntity<*>): Flow<Boolean> {
        // Throws ClassCastException for any other entity type.
        val parameter = entity as ShowclixTicketsConditionParameter
        val ticketing = appProvider.locate().schedule.ticketing
        return FilteredFlow(ticketing.tickets.flow, this, parameter)
    }

    override fun evaluate(entity: SerializableEntity<*>): Boolean {
        val parameter = entity as ShowclixTicketsConditionParameter
        val ticketing = appProvider.locate().schedule.ticketing
        return ticketing.tickets.list.hasMatchingTicket(parameter)
    }

    /**
     * Set fields combine with AND. No fields set, or both date and between set, never matches. For
     * example, name alone matches any ticket whose primaryTitle equals it exactly, whatever its
     * date.
     */
    fun List<Ticket>.hasMatchingTicket(parameter: ShowclixTicketsConditionParameter): Boolean {
        val between = parameter.between
        val name = parameter.name
        val date = parameter.date
        if (date == null && name == null && between == null) return false
        // A single date and a date range together never match
        if (date != null && between != null) return false
        // A date that fails to parse becomes null rather than throwing.
        val localDate = date?.let {
            try {
                LocalDate.parse(date, dateFormat)
            } catch (_: Throwable) {
                null
            }
        }
        // A ticket without a start date can still pass when only name is given. Any date or range
        // check fails for it.
        return any { ticket ->
            val ticketDate = ticket.startDate?.toLocalDate()
            (localDate == null || (ticketDate != null && ticketDate.isEqual(localDate))) &&
                    (name == null || name == ticket.primaryTitle) &&
                    ((between != null &&
                            parameter.between.let {
                                // Both range bounds are parsed again for every ticket. A bound
                                // that fails to parse makes the range check fail.
                                val date1 = it?.date1?.let {
                                    try {
                                        LocalDate.parse(it, dateFormat)
                                    } catch (_: Throwable) {
                                        null
                                    }
                                }
                                // LocalDate.parse receives a nullable value here. A null or
                                // malformed date2 is caught and becomes null.
                                val date2 = try {
                                    LocalDate.parse(it?.date2, dateFormat)
                                } catch (_: Throwable) {
                                    null
                                }
                                // Both ends are inclusive, so a ticket starting on date1 or date2
                                // itself matches. If date1 is after date2, no ticket matches.
                                date1 != null && date2 != null &&
                                        ticketDate != null &&
                                        !ticketDate.isBefore(date1) &&
                                        !ticketDate.isAfter(date2)
                            }) ||
                            between == null)
        }
    }
}
