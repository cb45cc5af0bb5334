package provider.hook

import android.os.IInterface

/** The hook that ProviderHookHandler puts on the settings provider: calls are forwarded and logged. */
class SettingsProviderHook(provider: IInterface?, authority: String?) : ProviderHookHandler(provider, authority)
