package com.alsafen.vidalink.plataform

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import kotlin.reflect.KClass

/**
 * Builds every definition that appComponent registers from the real graph, as the screens get
 * them: a definition that asks for a type no module registers (a constructor that took another
 * dependency, a registration that went missing) or whose construction throws fails here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppComponentTest {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun everyRegisteredDefinitionResolves() {
        val koin = koinApplication {
            androidContext(RuntimeEnvironment.getApplication())
            modules(appComponent)
        }.koin

        // Module.definitions is internal to Koin; its getter is public in the bytecode.
        val definitions = appComponent.flatMap { module ->
            Module::class.java.getMethod("getDefinitions").invoke(module) as Set<BeanDefinition<*>>
        }
        val failures = definitions.mapNotNull { definition ->
            val type = definition.primaryType as KClass<Any>
            runCatching { koin.get(type, definition.qualifier, null) }
                .exceptionOrNull()
                ?.let { "${definition.primaryType.qualifiedName}: ${generateSequence(it) { e -> e.cause }.last()}" }
        }

        assertEquals("", failures.joinToString("\n"))
    }
}
