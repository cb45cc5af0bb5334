/*
 * Wraps a content provider's binder interface in a dynamic proxy whose handler forwards each call
 * to the wrapped object. hookProvider looks up a handler factory by authority in a map filled once
 * by the companion initializer, and falls back to a default handler when no entry exists. On each
 * call, invoke first passes the arguments to processArgs, which subclasses may override to rewrite
 * them in place. It then calls the real method through MethodBox and logs the call.
 */
package provider.hook

import android.os.IInterface
import android.util.Log
import app.hook.ProviderTypeHolder
import app.hook.proxy.MethodBox
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.HashMap

open class ProviderHookHandler(val base: Any?, private val authority: String?) : InvocationHandler {

    companion object {
        val tag: String? = ProviderHookHandler::class.simpleName
        /**
         * Keys are exact authority strings, so a lookup for any other authority falls through to
         * the default handler.
         */
        private val providerHooks: MutableMap<String, HookFetcher> = HashMap()

        init {
            providerHooks["settings"] = object : HookFetcher {
                override fun createHook(provider: IInterface?, authority: String?): ProviderHookHandler {
                    return SettingsProviderHook(provider, authority)
                }
            }
            providerHooks["com.android.externalstorage.documents"] = object : HookFetcher {
                override fun createHook(provider: IInterface?, authority: String?): ProviderHookHandler {
                    return ExternalStorageProviderHook(provider, authority)
                }
            }
        }

        /**
         * 创建 Provider 的 Hook 版本
         *
         * @param provider 待 Hook 的 Provider 对象
         * @param handler  hook 对象，应该继承于 ProviderHookHandler 类，自定义实现
         */
        private fun newProxy(provider: IInterface?, handler: ProviderHookHandler?): IInterface? {
            // Returns null rather than a proxy when either the provider or the handler is missing.
            if (provider != null && handler != null) {
                return Proxy.newProxyInstance(
                    provider.javaClass.classLoader,
                    arrayOf(ProviderTypeHolder.TYPE),
                    handler) as IInterface
            }

            return null
        }

        /**
         * 给指定的 ContentProvider 设置一个 Hook
         *
         * @param authority   原先的 authority
         * @param provider 系统 ContentProvider
         *
         * @return ContentProvider 的 Hook 版本。如果原始的 ContentProvider 已经是 Hook 过的对象，
         * 那么这个 ContentProvider 将原样返回
         */
        fun hookProvider(authority: String, provider: IInterface?): IInterface? {
            // Keeps a provider from being wrapped twice: a proxy already driven by one of these
            // handlers is returned unchanged.
            if (provider is Proxy && Proxy.getInvocationHandler(provider) is ProviderHookHandler) {
                return provider
            }

            val hookFetcher = fetchHook(authority = authority)
            return ProviderHookHandler.newProxy(provider, hookFetcher.createHook(provider, authority))
        }

        private fun fetchHook(authority: String): HookFetcher {
            val hookFetcher = ProviderHookHandler.providerHooks[authority]
            Log.i(ProviderHookHandler.tag, "fetchHook authority : $authority ${hookFetcher != null}")

            // A new default factory is built on each miss, so every unknown authority still gets a
            // forwarding proxy.
            return hookFetcher ?: object: HookFetcher {

                override fun createHook(provider: IInterface?, authority: String?): ProviderHookHandler {
                    return DefaultProviderHook(provider, authority)
                }
            }
        }
    }

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
        var result: Any? = null

        // Failures in argument processing are only printed, and the call still goes ahead with
        // whatever the arguments hold by then.
        try {
            processArgs(args)
        } catch (th: Throwable) {
            th.printStackTrace()
        }

        try {
            // A no-argument call arrives with null args, so an empty array is passed instead.
            val methodBox = MethodBox(method, base, args ?: arrayOf())
            Log.d(tag, "call: $authority ${method.name}(${(args ?: arrayOf<Any>()).joinToString(",")})");
            result = methodBox.invoke()
            if (authority.equals("media") && method.name.equals("query")) {
                Log.d(tag, "invoke result is $result")
            }
        } catch (ex: Throwable) {
            Log.w(tag, "call: $authority ${method.name}(${(args ?: arrayOf<Any>()).joinToString(",")}) with error")
            ex.printStackTrace()
            // An InvocationTargetException is replaced by its target exception, so the caller sees
            // the provider's own error; any other throwable is rethrown as is.
            throw (ex as? InvocationTargetException)?.targetException ?: ex
        }

        return result
    }

    /**
     * 处理参数
     */
    open fun processArgs(args: Array<Any?>?) {

    }


    /**
     * 创建 Hook 对象
     */
    interface HookFetcher {
        /**
         * Receives both the provider and its authority, so the handler it returns can forward
         * calls and tag its logs.
         */
        fun createHook(provider: IInterface?, authority: String?): ProviderHookHandler
    }
}
