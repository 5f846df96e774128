/*
 * Selects by id: 0 casts dependency to AnalyticsFactory and returns its product as
 * AnalyticsTrackerImpl, any other id checks dependency is a ModuleComponent and returns a new
 * ServiceImpl.
 */
package app.di

import app.analytics.AnalyticsFactory
import app.analytics.AnalyticsTrackerImpl
import app.module.ModuleComponent
import app.service.ServiceImpl
import dagger.internal.Factory

class SwitchingProvider(val dependency: Any, val id: Int) : Factory<Any> {
    override fun get(): Any = when (id) {
        0 -> (dependency as AnalyticsFactory).get() as AnalyticsTrackerImpl
        else -> (dependency as ModuleComponent).let { ServiceImpl() }
    }
}
