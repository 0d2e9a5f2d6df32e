/*
 * On creation this activity sets a single fixed layout resource as its content.
 */
package com.alvavel.duoduo.screens;

import android.app.Activity;
import android.os.Bundle;

public class Screen02Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131494484);
    }
}
