package com.norvivik.vm.annotation

/** Marks code that runs only in the engine's server half. */
@Retention(AnnotationRetention.SOURCE)
annotation class server_only
