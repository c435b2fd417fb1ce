/*
 * Immutable banner input: title, optional subtitle, optional tappable button.
 */
package vm

data class BannerState(
    val title: String,
    val subtitle: String?,
    val button: Button?,
) {
    data class Button(
        val text: String,
        val icon: String,
        val onTap: () -> Unit,
    )
}
