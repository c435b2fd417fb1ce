package permissions

/** What a permission request tells the user before asking: a title, a message and its button's text. */
data class PermissionPrompt(val title: String, val message: String, val buttonText: String)
