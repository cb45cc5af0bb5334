package app.hook

import reflect.base.RBase

/** Reflection handle whose TYPE is the hidden android.content.IContentProvider interface. */
object ProviderTypeHolder : RBase("android.content.IContentProvider")
