package com.alrolix.ldmfls.call.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import app.telephony.PhoneStateListenerImpl;

/**
 * Started by ForegroundActivity (action "action_phone_call"). It listens to the call state
 * through PhoneStateListenerImpl, which shows the call-show window while a call rings.
 */
public class CallListenerService extends Service {
    public PhoneStateListenerImpl listener;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A repeated start keeps the listener that is already registered.
        if (listener == null) {
            listener = new PhoneStateListenerImpl(this);
            ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listener != null) {
            ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(listener, PhoneStateListener.LISTEN_NONE);
        }
    }
}
