package converters

import com.google.gson.Gson
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/** The body converters of the app's Retrofit APIs: JSON through Gson, as elsewhere in the app. */
object ConverterFactories {
    fun create(): Converter.Factory = GsonConverterFactory.create(Gson())
}
