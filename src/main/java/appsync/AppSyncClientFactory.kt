package appsync

import android.content.Context
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.sigv4.CognitoUserPoolsAuthProvider

/**
 * Makes the app's one AppSync client from res/raw/awsconfiguration.json. Each request carries the
 * signed-in user's id token; with nobody signed in it goes without one.
 */
object AppSyncClientFactory {
    private var client: AWSAppSyncClient? = null

    @JvmStatic
    @Synchronized
    fun getInstance(context: Context): AWSAppSyncClient =
        client ?: AWSAppSyncClient.builder()
            .context(context.applicationContext)
            .awsConfiguration(AWSConfiguration(context.applicationContext))
            .cognitoUserPoolsAuthProvider(CognitoUserPoolsAuthProvider {
                runCatching { AWSMobileClient.getInstance().tokens.idToken.tokenString }.getOrNull()
            })
            .build()
            .also { client = it }
}
