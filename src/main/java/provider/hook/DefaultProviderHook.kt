package provider.hook

import android.os.IInterface

/** The hook of a provider with no hook of its own: calls are forwarded and logged as they are. */
class DefaultProviderHook(provider: IInterface?, authority: String?) : ProviderHookHandler(provider, authority)
