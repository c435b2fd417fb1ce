/*
 * Constructor reference that builds a ConsentController around a given provider.
 */
package firebase

internal val providerConstructorRef: (FirebaseProvider) -> ConsentController = ::ConsentController
