/*
 * Builds the Koin module that wires the app's object graph: preferences, authentication, services
 * backed by the AWS AppSync client, firmware and OTA helpers, the rating prompt and every screen's
 * view model. Each `single` entry is created lazily on its first request and then shared for the
 * container's lifetime, `factory` runs again on every request, and `viewModel` ties an instance to
 * its owning screen. Services are registered under interface types, so the constructor arguments
 * of the view models resolve through those bindings. Because resolution happens only when an entry
 * is requested, declarations may refer to entries declared further down.
 */
package com.bririza.ooler_android.koin

import appsync.AppSyncClientFactory
import app.auth.api.AuthDelegate
import app.rating.RatingPrompt
import app.rating.RatingPreferenceStore
import app.rating.ScheduleWindow
import app.schedules.dao.ScheduleDao
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.bririza.devices.core.callbacks.TemperatureUnit
import com.bririza.devices.ooler.firmware.FirmwareApi
import com.bririza.devices.ooler.ota.OtaManager
import com.bririza.ooler_android.AccountService
import com.bririza.ooler_android.AppSharePreference
import com.bririza.ooler_android.BuildConfig
import com.bririza.ooler_android.ControlAppPreference
import com.bririza.ooler_android.DeviceStateStore
import com.bririza.ooler_android.OolerApi
import com.bririza.ooler_android.activities.DeviceControlActivityViewModel
import com.bririza.ooler_android.auth.forgotpassword.ForgotPasswordViewModel
import com.bririza.ooler_android.auth.signin.SignInViewModel
import com.bririza.ooler_android.auth.signup.SignUpViewModel
import com.bririza.ooler_android.feature.selection.legacy.DeviceSelectionViewModel
import com.bririza.ooler_android.feature.selection.legacy.LegacyDeviceSelector
import com.bririza.ooler_android.feature.selection.legacy.RegisteredListViewModel
import com.bririza.ooler_android.firmware.FirmwareUpdateViewModel
import com.bririza.ooler_android.logs.AppDeviceLogger
import com.bririza.ooler_android.permissions.PermissionExplanationViewModel
import com.bririza.ooler_android.registerdevice.DeviceListViewModel
import com.bririza.ooler_android.scanner.BluetoothScanViewModel
import com.bririza.ooler_android.schedules.event.EventViewModel
import com.bririza.ooler_android.schedules.legacy.CreateScheduleViewModel
import com.bririza.ooler_android.schedules.name.ScheduleNameViewModel
import com.bririza.ooler_android.schedules.validation.ScheduleValidationViewModel
import com.bririza.ooler_android.services.AwsAccountService
import com.bririza.ooler_android.services.AwsAuthService
import com.bririza.ooler_android.services.AwsDeviceService
import com.bririza.ooler_android.services.AwsScheduleService
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.binds
import org.koin.dsl.module
import org.threeten.bp.LocalDateTime

val appModule =
    module {

        // A factory rereads the stored preference on every injection, so a unit change made during
        // a session reaches the next consumer. If `isCelsius()` is true the result is CELSIUS,
        // otherwise FAHRENHEIT. `!!` throws if `from` returns null.
        factory {
            val preferences = ControlAppPreference.from(androidContext())!!
            if (preferences.isCelsius()) TemperatureUnit.CELSIUS else TemperatureUnit.FAHRENHEIT
        }

        // One preference instance serves both the preference and the device state lookups.
        single {
            // Because of `binds`, both `get<AppSharePreference>()` and `get<DeviceStateStore>()`
            // return this one instance.
            AppSharePreference.getInstance(androidContext())
        } binds arrayOf(
            AppSharePreference::class,
            DeviceStateStore::class,
        )

        // `get<OolerApi>()` resolves to the `AwsAuthService` singleton declared below, which works
        // because that lookup only runs on first use.
        single { AuthDelegate(get<OolerApi>()) }

        // The firmware endpoint environment is fixed at build time through BuildConfig.
        single { FirmwareApi.create(BuildConfig.FIRMWARE_ENVIRONMENT) }

        single { OtaManager(androidContext()) }

        single { AppDeviceLogger(androidApplication()) }

        // The store is registered only under `ScheduleWindow`, so consumers must ask for that type
        // and not for the concrete class.
        single<ScheduleWindow> { RatingPreferenceStore(androidContext()) }
        single {
            // As a singleton, this captures `now` at its first resolution, and that value stays
            // fixed for as long as the container lives.
            RatingPrompt(
                preference = get<ScheduleWindow>(),
                appVersion = "1.6.26",
                now = LocalDateTime.now(),
            )
        }

        // This one AppSync client is shared by the device, schedule and account services below.
        single<AWSAppSyncClient> { AppSyncClientFactory.getInstance(androidContext()) }

        single<AWSMobileClient> { AWSMobileClient.getInstance() }

        // Binding each service to an interface lets every untyped `get()` in the view models pick
        // the implementation by parameter type.
        single<OolerApi> { AwsAuthService(get<AWSMobileClient>()) }
        single<LegacyDeviceSelector> { AwsDeviceService(get<AWSAppSyncClient>()) }
        single<ScheduleDao> { AwsScheduleService(get<AWSAppSyncClient>()) }
        single<AccountService> { AwsAccountService(get<AWSAppSyncClient>()) }

        // View models
        viewModel<CreateScheduleViewModel> {
            // Some view models take no dependencies from the container.
            CreateScheduleViewModel()
        }
        viewModel<DeviceControlActivityViewModel> {
            // `get()` infers the requested type from the constructor parameter, so `authService`
            // receives whichever singleton is bound to that type.
            DeviceControlActivityViewModel(
                authService = get(),
            )
        }
        viewModel<DeviceListViewModel> {
            DeviceListViewModel(
                deviceService = get(),
                authService = get(),
            )
        }
        viewModel<DeviceSelectionViewModel> {
            DeviceSelectionViewModel(
                sharePreference = get(),
                deviceService = get(),
                authService = get(),
            )
        }
        viewModel<EventViewModel> {
            EventViewModel()
        }
        viewModel<ForgotPasswordViewModel> {
            ForgotPasswordViewModel(authRepository = get())
        }
        viewModel<FirmwareUpdateViewModel> {
            // `oolerOtaManager` receives the shared `OtaManager` singleton, and
            // `appSharePreference` receives the instance bound through `binds` above.
            FirmwareUpdateViewModel(
                application = androidApplication(),
                firmwareApi = get(),
                oolerOtaManager = get(),
                appSharePreference = get(),
            )
        }
        viewModel<PermissionExplanationViewModel> {
            PermissionExplanationViewModel()
        }
        viewModel<RegisteredListViewModel> {
            RegisteredListViewModel(
                deviceService = get(),
                authService = get(),
            )
        }
        viewModel<BluetoothScanViewModel> {
            BluetoothScanViewModel(androidApplication())
        }
        viewModel<ScheduleNameViewModel> {
            ScheduleNameViewModel()
        }
        viewModel<SignInViewModel> {
            SignInViewModel(authRepository = get())
        }
        viewModel<SignUpViewModel> {
            SignUpViewModel(authRepository = get())
        }
        viewModel<ScheduleValidationViewModel> {
            // `scheduleService` resolves through the `ScheduleDao` binding when its parameter type
            // matches, and `appSharePreference` reuses the shared preference instance.
            ScheduleValidationViewModel(
                scheduleService = get(),
                appSharePreference = get(),
            )
        }
    }
