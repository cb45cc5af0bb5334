package com.norvivik.vm.hook.proxies.graphics

import com.norvivik.vm.hook.base.BinderInvocationProxy

/** The game process's graphics-stats service, through the virtual space's binder. */
class GraphicsStatsInvocation : BinderInvocationProxy("android.view.IGraphicsStats", "graphicsstats")
