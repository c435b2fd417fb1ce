package com.allevan.lorroren.counter

import kotlinx.serialization.json.JsonElement

/** Finds the counter bound under its key, made with the given params; null when none can be had. */
interface CounterLookup {
    fun resolve(key: Counter.Key, params: JsonElement): Counter<*>?
}
