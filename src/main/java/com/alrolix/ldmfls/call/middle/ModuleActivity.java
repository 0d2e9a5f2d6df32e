/*
 * Hosts one fragment, chosen at run time by class name, over the whole content area.
 */
package com.alrolix.ldmfls.call.middle;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Shows the fragment whose class is named by the extra "fragmentName" (see ModuleLaunchKt).
 */
public class ModuleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On re-creation the fragment manager restores the fragment it already holds, so a new one
        // is added only on first creation; otherwise two would stack.
        if (savedInstanceState == null) {
            // The fragment factory builds the class from its name through its no-argument
            // constructor, so an unknown class name makes instantiate throw here.
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), getIntent().getStringExtra("fragmentName"));
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
