/*
 * Forwards the launching intent to CallListenerService under the action_phone_call action, then
 * runs NextStepRunnable with this activity after 500 ms. Both onCreate and onNewIntent go through
 * startNextStep. A null intent skips the service and only schedules the runnable.
 */
package com.alrolix.ldmfls.call.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.main.call.foreground.NextStepRunnable
import app.main.call.service.ServiceLauncher
import com.alrolix.ldmfls.call.service.CallListenerService

class ForegroundActivity : FragmentActivity() {

    fun startNextStep(intent: Intent?) {
        Log.d("TEL-ForegroundA::", "next: ")
        if (intent == null) {
            Handler().postDelayed(
                NextStepRunnable(
                    this
                ), 500L
            )
            return
        }
        try {
            // The received intent itself is rewritten and reused, so its extras reach the service.
            intent.action = "action_phone_call"
            intent.setClass(
                applicationContext,
                CallListenerService::class.java
            )
            ServiceLauncher.start(intent)
            Handler().postDelayed(NextStepRunnable(this), 500L)
        } catch (e: Exception) {
            Log.e("TEL-ForegroundA::", "next: ", e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startNextStep(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        startNextStep(intent)
    }
}
