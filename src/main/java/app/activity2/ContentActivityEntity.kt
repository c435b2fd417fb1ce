/*
 * Holds one content activity record with value semantics written by hand. equals and hashCode both
 * cover the same seven fields, so they stay consistent, and toString prints those seven in a fixed
 * order. Because activityOrder is part of equality, two records with the same id but different
 * order are not equal.
 */
package app.activity2

class ContentActivityEntity(
    val id: Long,
    val activityOrder: Int?,
    val name: String,
    val subtitle: String?,
    val description: String?,
    val photos: List<String>,
    val tags: List<String>,
) {
    /**
     * Nullable fields compare with !=, so two nulls count as equal. photos and tags compare
     * element by element and in order, so the same tags in a different order are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        (other as? ContentActivityEntity)?.let { obj ->
            if (id != obj.id) return false
            if (name != obj.name) return false
            if (subtitle != obj.subtitle) return false
            if (description != obj.description) return false
            if (photos != obj.photos) return false
            if (tags != obj.tags) return false
            if (activityOrder != obj.activityOrder) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // Starts from the id's hash and folds in each field with factor 31, where a null field
        // adds 0. Any field added to equals must also be added here.
        var result = java.lang.Long.hashCode(this.id)
        result = result * 31 + name.hashCode()
        result = result * 31 + (subtitle?.hashCode() ?: 0)
        result = result * 31 + (description?.hashCode() ?: 0)
        result = result * 31 + photos.hashCode()
        result = result * 31 + tags.hashCode()
        result = result * 31 + (activityOrder?.hashCode() ?: 0)
        return result
    }

    /**
     * activityOrder is printed last even though it is the second constructor parameter.
     */
    override fun toString(): String {
        val sb = StringBuilder("ContentActivityEntity(id=")
        sb.append(id)
        sb.append(", name=")
        sb.append(name)
        sb.append(", subtitle=")
        sb.append(subtitle)
        sb.append(", description=")
        sb.append(description)
        sb.append(", photos=")
        sb.append(photos)
        sb.append(", tags=")
        sb.append(tags)
        sb.append(", activityOrder=")
        sb.append(activityOrder)
        sb.append(")")
        return sb.toString()
    }
}
