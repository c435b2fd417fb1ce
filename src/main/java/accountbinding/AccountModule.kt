package accountbinding

import com.allevan.lorroren.accountprovider.AccountProvider
import kotlinx.coroutines.flow.Flow
import onboarding.OnboardingModule

/** The account a provider hands out: its info as it changes, null while there is no account. */
class AccountModule(val state: Flow<AccountProvider.AccountInfo?>) : OnboardingModule

