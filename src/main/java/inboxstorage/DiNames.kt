/*
 * Gives vj.InboxStore the name InboxStorage in this package.
 */
package inboxstorage

typealias InboxStorage = vj.InboxStore
