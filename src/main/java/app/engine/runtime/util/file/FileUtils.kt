package app.engine.runtime.util.file

import android.os.Build
import com.norvivik.vm.core.VirtualCore

object FileUtils {
    /** A Samsung device with the Edge panel, whose notification service has removeEdgeNotification. */
    @JvmStatic
    fun isEdgeSupported(): Boolean = Build.MANUFACTURER.equals("samsung", true) &&
        VirtualCore.context.packageManager.hasSystemFeature("com.sec.feature.cocktailpanel")
}
