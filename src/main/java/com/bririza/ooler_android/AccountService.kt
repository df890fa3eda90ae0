package com.bririza.ooler_android

/** The account contract: the Koin module registers it under this name, SettingsFragment injects it as ViewModelResolver. */
typealias AccountService = ViewModelResolver
