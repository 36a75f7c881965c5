package com.lorrovia.sdk.ubform.di

/**
 * Looks up the module's shared objects, registered by type when the module is initialised.
 */
object DependencyProvider {

    /**
     * Throws IllegalStateException when nothing is registered for [type], which means
     * Lorrovia.init has not run yet.
     */
    @JvmStatic
    fun <T> get(dependencies: Map<Class<*>, Any>, type: Class<T>): T {
        val dependency = dependencies[type]
            ?: throw IllegalStateException("${type.simpleName} is not available: call Lorrovia.init first")
        return type.cast(dependency)!!
    }
}
