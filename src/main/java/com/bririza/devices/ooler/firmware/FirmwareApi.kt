/*
 * Describes the firmware HTTP service for Retrofit: a listing call that returns release metadata,
 * and a streamed download of one image by absolute URL. A client is built per deployment
 * environment, and relative paths such as "firmware" resolve against that environment's base URL.
 */
package com.bririza.devices.ooler.firmware

import converters.ConverterFactories
import retrofit2.Retrofit
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FirmwareApi {
    /**
     * With no arguments it omits major and minor (Retrofit drops null query values) and sends
     * latest=true, model=999 and channel=stable, the enum's toString value.
     */
    @GET("firmware")
    suspend fun getFirmware(
        @Query("major") major: String? = null,
        @Query("minor") minor: String? = null,
        @Query("latest") latest: Boolean = true,
        @Query("model") model: String? = "999",
        @Query("channel") channel: FirmwareApiChannel = FirmwareApiChannel.STABLE,
    ): FirmwareResponse

    /** One image file of a release, streamed. */
    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody

    /**
     * Creates the API for a deployment environment.
     */
    companion object FirmwareApiFactory {
        /**
         * Builds a new Retrofit instance on every call. Each environment url ends with a slash,
         * which Retrofit requires of a base URL.
         */
        fun create(
            firmwareApiChannel: FirmwareApiEnvironment,
        ): FirmwareApi = Retrofit.Builder()
            .baseUrl(firmwareApiChannel.url)
            .addConverterFactory(ConverterFactories.create())
            .build()
            .create(FirmwareApi::class.java)
    }

    /**
     * Available channels.
     */
    enum class FirmwareApiChannel(private val channelName: String) {
        DEVELOPMENT("development"),
        STABLE("stable");

        override fun toString() = channelName
    }

    /**
     * Available deployment environments.
     */
    enum class FirmwareApiEnvironment(val url: String) {
        DEVELOPMENT("https://api.dev.vendor.example/"),
        STAGING("https://api.stg.vendor.example/"),
        PRODUCTION("https://api.prd.vendor.example/"),
        /** The local firmware server (stubs/backend/LocalFirmwareServer.kt) on this machine. */
        LOCAL("http://127.0.0.1:20556/"),
    }
}
