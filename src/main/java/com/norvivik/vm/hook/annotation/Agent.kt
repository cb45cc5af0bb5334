package com.norvivik.vm.hook.annotation

/** On a method: it stands in for the hooked method of the same name. On a class: all its methods do. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
annotation class Agent
