package com.alsafen.vidalink.plataform

import com.alsafen.vidalink.plataform.di.helperModule
import com.alsafen.vidalink.plataform.di.presenterModule
import com.alsafen.vidalink.plataform.di.serviceModule
import com.alsafen.vidalink.plataform.di.useCaseModule
import org.koin.core.module.Module

/**
 * Every Koin module of the app, as MyApplication hands them to startKoin.
 */
val appComponent: List<Module> = listOf(serviceModule, helperModule, useCaseModule, presenterModule)
