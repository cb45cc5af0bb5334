package com.norvivik.vm.hook.annotation

/** A method of an @Agent class that is no hook. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class NonAgent
