/*
 * Shows one fixed layout resource as this activity's content when created, nothing more.
 */
package com.alvavel.duoduo.screens;

import android.app.Activity;
import android.os.Bundle;

public class Screen01Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131494483);
    }
}
