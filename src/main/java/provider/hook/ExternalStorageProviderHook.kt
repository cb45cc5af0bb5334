package provider.hook

import android.os.IInterface

/** The hook that ProviderHookHandler puts on the external-storage documents provider: calls are forwarded and logged. */
class ExternalStorageProviderHook(provider: IInterface?, authority: String?) : ProviderHookHandler(provider, authority)
