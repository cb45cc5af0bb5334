/*
 * Declares holders for android.app.ContextImpl: package names, main thread, package info,
 * resources, package manager, cache directories, user and display flag as ObjectFields, plus
 * getReceiverRestrictedContext as a FunctionField. Its init calls only applyReflect.
 */
package reflect.android.app

import android.app.ActivityThread
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.UserHandle

import java.io.File

import reflect.base.FunctionField
import reflect.base.ObjectField
import reflect.base.RBase

object RContextImpl : RBase("android.app.ContextImpl") {

    val mBasePackageName = ObjectField<String>()

    val mOpPackageName = ObjectField<String>()

    val mMainThread = ObjectField<ActivityThread>()

    /**
     * Typed Any, so values read through this holder carry no specific type.
     */
    val mPackageInfo = ObjectField<Any>()

    val mResources = ObjectField<Resources>()

    val mPackageManager = ObjectField<PackageManager>()

    val mCacheDir = ObjectField<File>()

    val mCodeCacheDir = ObjectField<File>()

    val mUser = ObjectField<UserHandle>()

    val getReceiverRestrictedContext=FunctionField<Context>()


    val mIsAssociatedWithDisplay = ObjectField<Boolean>()

    init {
        applyReflect(this)
    }
}
