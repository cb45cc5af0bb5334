/*
 * Gathers holders for android.app.ActivityThread's fields and functions, with separate nested
 * objects for its H, ActivityClientRecord, AppBindData and ProviderClientRecord classes. Each
 * object passes its own class name to RBase and calls applyReflect on itself in its init block.
 * The outer init then calls map or mapString on several function holders, with number pairs and
 * parameter type lists. Each nested object is its own singleton, so it is set up on its first
 * access and not when RActivityThread is.
 */
package reflect.android.app

import android.app.Activity
import android.app.Application
import android.app.Instrumentation
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ProviderInfo
import android.os.Handler
import android.os.IBinder
import android.os.IInterface

import reflect.base.FunctionField
import reflect.base.ObjectField
import reflect.base.RBase

object RActivityThread : RBase("android.app.ActivityThread") {

    val mHiddenApiWarningShown = ObjectField<Any>()

    val mBoundApplication = ObjectField<Any>()

    val mInitialApplication = ObjectField<Application>()

    val mInstrumentation = ObjectField<Instrumentation>()

    val sPackageManager = ObjectField<IInterface>()

    val currentActivityThread = FunctionField<Any>()

    val getApplicationThread = FunctionField<IBinder>()

    val mH = ObjectField<Handler>()

    val mProviderMap = ObjectField<Map<*, *>>()

    val performNewIntents = FunctionField<Void>()

    val handleNewIntent = FunctionField<Void>()

    val getSystemContext = FunctionField<Context>()

    /**
     * The escaped dollar sign gives the binary name android.app.ActivityThread$H, the form used
     * for nested classes.
     */
    object H : RBase("android.app.ActivityThread\$H") {

        val LAUNCH_ACTIVITY = ObjectField<Int>()

        val EXECUTE_TRANSACTION = ObjectField<Int>()

        val SCHEDULE_CRASH = ObjectField<Int>()

        init {
            applyReflect(this)
        }
    }

    /**
     * The fields are var, so the holder objects themselves can be reassigned; the class name again
     * uses the dollar form for a nested class.
     */
    object ActivityClientRecord : RBase("android.app.ActivityThread\$ActivityClientRecord") {

        var activity = ObjectField<Activity>()

        var activityInfo = ObjectField<ActivityInfo>()

        var intent = ObjectField<Intent>()

        var token = ObjectField<IBinder>()

        var isTopResumedActivity = ObjectField<Boolean>()

        init {
            applyReflect(this)
        }
    }

    val sendActivityResult = FunctionField<Void>()

    object AppBindData : RBase("android.app.ActivityThread\$AppBindData") {

        var appInfo = ObjectField<ApplicationInfo>()

        var info = ObjectField<Any>()

        var processName = ObjectField<String>()

        var instrumentationName = ObjectField<ComponentName>()

        var providers= ObjectField<List<ProviderInfo>>()

        init {
            applyReflect(this)
        }
    }

    val installProvider= FunctionField<Any>()

    object ProviderClientRecord : RBase("android.app.ActivityThread\$ProviderClientRecord") {

        var mHolder = ObjectField<Any>()

        var mProvider = ObjectField<IInterface>()

        var mName = ObjectField<String>()

        init {
            applyReflect(this)
        }
    }

    /**
     * applyReflect runs before the map calls; sendActivityResult and installProvider, though
     * declared between the nested objects, are already created here because their declarations
     * come before this block.
     */
    init {
        applyReflect(this)
        mHiddenApiWarningShown.map(28, 0)

        // Two chained calls on one holder: the first list is IBinder and List, the second adds a
        // Boolean, which Boolean::class.java turns into the primitive boolean class.
        performNewIntents.map(0, 24,
            arrayListOf<Class<*>>(IBinder::class.java, List::class.java)
        )
            .map(25, 0,
                arrayListOf<Class<*>>(IBinder::class.java, List::class.java, Boolean::class.java)
            )

        handleNewIntent.map(29, 0,
            arrayListOf<Class<*>>(IBinder::class.java, List::class.java)
        )

        // Int::class.java is the primitive int class, so this list reads IBinder, String, int, int
        // and Intent.
        sendActivityResult.map(0, 0,
            arrayListOf<Class<*>>(IBinder::class.java, String::class.java, Int::class.java, Int::class.java, Intent::class.java)
        )

        // Type names go in as strings here; the three lists differ in the name of the holder type
        // and in length, five entries in the first and six in the others.
        installProvider
            .mapString(0, 15,
                arrayListOf(
                    "android.content.Context",
                    "android.content.IContentProvider", "android.content.pm.ProviderInfo",
                    "boolean", "boolean"
                )
            ).mapString(16, 25,
                arrayListOf(
                    "android.content.Context",
                    "android.app.IActivityManager\$ContentProviderHolder", "android.content.pm.ProviderInfo",
                    "boolean", "boolean","boolean"
                )
            )
            .mapString(26, 0,
                arrayListOf(
                    "android.content.Context",
                    "android.app.ContentProviderHolder", "android.content.pm.ProviderInfo",
                    "boolean", "boolean","boolean"
                )
            )
    }
}
