package reflect.android.app

import android.app.Application
import android.app.Instrumentation
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IIntentReceiver
import android.content.pm.ApplicationInfo
import android.util.ArrayMap
import java.lang.ref.WeakReference
import reflect.base.FunctionField
import reflect.base.ObjectField
import reflect.base.RBase

object RLoadedApk : RBase("android.app.LoadedApk") {

    val mApplicationInfo = ObjectField<ApplicationInfo>()
    val mSecurityViolation = ObjectField<Boolean>()
    val mApplication = ObjectField<Application>()
    /**
     * The outer map is keyed by Context. Each inner map is keyed by BroadcastReceiver, and its
     * values are typed Any because the dispatcher class is hidden.
     */
    val mReceivers = ObjectField<ArrayMap<Context?, ArrayMap<BroadcastReceiver?, Any>>>()

    val makeApplication = FunctionField<Application>()
    val getClassLoader = FunctionField<ClassLoader>()

    object ReceiverDispatcher : RBase("android.app.LoadedApk\$ReceiverDispatcher") {
        val mIIntentReceiver = ObjectField<IIntentReceiver>()
        val mContext = ObjectField<Context>()

        // mDispatcher is a WeakReference, so reading it may yield a cleared reference.
        object InnerReceiver : RBase("android.app.LoadedApk\$ReceiverDispatcher\$InnerReceiver") {
            val mDispatcher = ObjectField<WeakReference<*>>()

            init {
                applyReflect(this)
            }
        }

        init {
            applyReflect(this)
        }
    }

    init {
        applyReflect(this)
        // makeApplication is mapped with a boolean followed by an Instrumentation, under the 0, 0
        // pair.
        makeApplication.map(
            0, 0, arrayListOf<Class<*>?>(
                java.lang.Boolean.TYPE,
                Instrumentation::class.java
            )
        )
    }
}
