package com.norvivik.vm.annotation

/** Marks code that runs only on the client side of the engine (host app or game process). */
@Retention(AnnotationRetention.SOURCE)
annotation class client_only
