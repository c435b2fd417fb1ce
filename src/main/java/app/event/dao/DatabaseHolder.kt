/*
 * Exposes a read-only DatabaseDelegate that every implementer must supply.
 */
package app.event.dao

import core.DatabaseDelegate

interface DatabaseHolder {
    val delegate: DatabaseDelegate
}
