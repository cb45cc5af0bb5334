/*
 * Declares reflective handles for IApplicationThread's service callbacks (create, start arguments,
 * bind, unbind, stop) and for its Stub's asInterface. Each handle is a FunctionField that gets one
 * or more candidate signatures through chained map or mapString calls. Every call pairs two
 * integers with a parameter-type list. The object's init block calls applyReflect(this) first and
 * registers the signatures afterwards. The nested Stub object has its own init and is initialized
 * separately.
 */
package reflect.android.app

import android.content.Intent
import android.content.pm.ServiceInfo
import android.content.res.CompatibilityInfo
import android.os.IBinder
import android.os.IInterface
import reflect.base.FunctionField
import reflect.base.RBase

object RIApplicationThread : RBase("android.app.IApplicationThread") {
    /**
     * Kotlin initializes these properties in declaration order before the init block below, so
     * they must stay declared above it; otherwise applyReflect(this) and the map calls would see
     * unset fields.
     */
    val scheduleCreateService = FunctionField<Void>()
    val scheduleServiceArgs = FunctionField<Void>()
    val scheduleBindService = FunctionField<Void>()
    val scheduleUnbindService = FunctionField<Void>()
    val scheduleStopService = FunctionField<Void>()

    /**
     * As a nested object, Stub is its own class and runs its init only on first access,
     * independently of RIApplicationThread's init.
     */
    object Stub : RBase("android.app.IApplicationThread\$Stub") {
        val asInterface = FunctionField<IInterface>()

        init {
            applyReflect(this)
            asInterface.map(
                0, 0, arrayListOf(
                    IBinder::class.java
                )
            )
        }
    }

    init {
        applyReflect(this)

        // Three candidate signatures are chained, shrinking from four parameters to three to two
        // by dropping trailing types; Integer.TYPE stands for a primitive int parameter, not a
        // boxed Integer.
        scheduleCreateService.apply {
            map(
                19, 0, arrayListOf<Class<*>?>(
                    IBinder::class.java,
                    ServiceInfo::class.java,
                    CompatibilityInfo::class.java,
                    Integer.TYPE
                )
            ).map(
                15, 18, arrayListOf<Class<*>?>(
                    IBinder::class.java,
                    ServiceInfo::class.java,
                    CompatibilityInfo::class.java
                )
            ).map(
                0, 14, arrayListOf<Class<*>?>(
                    IBinder::class.java,
                    ServiceInfo::class.java
                )
            )
        }

        scheduleServiceArgs.apply {
            // The first candidate gives its parameter types as fully qualified name strings rather
            // than class literals, so ParceledListSlice is referenced without being imported here.
            mapString(
                26, 0, arrayListOf(
                    "android.os.IBinder",
                    "android.content.pm.ParceledListSlice"
                )
            ).map(
                15, 25, arrayListOf<Class<*>?>(
                    IBinder::class.java,
                    java.lang.Boolean.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    Intent::class.java
                )
            ).map(
                0, 14, arrayListOf<Class<*>?>(
                    IBinder::class.java,
                    Integer.TYPE,
                    Integer.TYPE,
                    Intent::class.java
                )
            )
        }

        scheduleBindService.map(
            0, 18, arrayListOf<Class<*>?>(
                IBinder::class.java,
                Intent::class.java,
                java.lang.Boolean.TYPE
            )
        ).map(
            19, 0, arrayListOf<Class<*>?>(
                IBinder::class.java,
                Intent::class.java,
                java.lang.Boolean.TYPE,
                Integer.TYPE
            )
        )

        // Unbind and stop each register one signature, with zero for both integers.
        scheduleUnbindService.map(0, 0, arrayListOf<Class<*>?>(IBinder::class.java, Intent::class.java))

        scheduleStopService.map(0, 0, arrayListOf<Class<*>?>(IBinder::class.java))
    }
}
