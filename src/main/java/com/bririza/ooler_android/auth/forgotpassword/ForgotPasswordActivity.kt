/*
 * Hosts the forgot-password screen by inflating activity_forgotpassword, and offers start so any
 * caller can launch it with only a Context.
 */
package com.bririza.ooler_android.auth.forgotpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bririza.ooler_android.R

class ForgotPasswordActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgotpassword)
    }

    companion object {
        /**
         * Builds an explicit Intent for this activity with no extras.
         */
        fun start(context: Context) {
            val starter = Intent(context, ForgotPasswordActivity::class.java)
            context.startActivity(starter)
        }
    }
}
