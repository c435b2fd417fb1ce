/*
 * Builds an Activity from a content activity entity's fields.
 */
package d1

import app.activity2.ContentActivityEntity
import qg.Activity

fun ContentActivityEntity.toActivity(): Activity =
    Activity(id, name, subtitle, description, photos, tags, activityOrder)
