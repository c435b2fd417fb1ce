package serializers

import com.allevan.lorroren.accountprovider.AccountProvider
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

/** An account provider's params: the qualifier class its provider registers (polymorphic). */
object AccountProviderQualifierSerializer :
    KSerializer<AccountProvider.AccountProviderQualifier> by PolymorphicSerializer(AccountProvider.AccountProviderQualifier::class)
