// Stand-in for RestrictionBypass (com.github.ChickenHook:RestrictionBypass, JitPack only): lifts the
// hidden-API restriction by exempting every signature through VMRuntime, where the runtime has it.
package org.chickenhook.restrictionbypass;

import java.lang.reflect.Method;

public final class Unseal {
    private Unseal() {
    }

    public static int unseal() throws Exception {
        Class<?> runtime = Class.forName("dalvik.system.VMRuntime");
        Method getRuntime = runtime.getDeclaredMethod("getRuntime");
        Method setExemptions = runtime.getDeclaredMethod("setHiddenApiExemptions", String[].class);
        setExemptions.invoke(getRuntime.invoke(null), (Object) new String[]{"L"});
        return 0;
    }
}
