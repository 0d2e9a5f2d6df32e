/*
 * Forwards context, fragment and the intent-editing block unchanged to the Kotlin top-level
 * startActivity, so Java callers reach it through a plain static method.
 */
package app.main.call.launch;

import android.content.Context;
import android.content.Intent;

import com.alrolix.ldmfls.call.middle.BaseFragment;

import app.module.launch.ModuleLaunchKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens the fragment in ModuleActivity (see ModuleLaunch.kt).
 */
public class FragmentLauncher {

    public static void startActivity(Context context, BaseFragment fragment, Function1<? super Intent, Unit> block) {
        ModuleLaunchKt.startActivity(context, fragment, block);
    }
}
