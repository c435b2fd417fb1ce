/*
 * Storage contract for ContentActivityEntity: batch save, lookup by id or by raw SQLite query, and
 * full listing.
 */
package app.activity2

import androidx.sqlite.db.SupportSQLiteQuery

interface ContentActivityRepository {

    fun save(entities: ArrayList<ContentActivityEntity>)

    fun findById(id: Long): ContentActivityEntity

    fun findByQuery(query: SupportSQLiteQuery): List<ContentActivityEntity>

    fun getAll(): List<ContentActivityEntity>
}
