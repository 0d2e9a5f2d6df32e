package app.main.call.launch;

import android.content.Context;
import android.content.Intent;

import com.alrolix.ldmfls.call.middle.BaseFragment;

import app.module.launch.ModuleLaunchKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens the fragment in ModuleActivity (see ModuleLaunchKt.kt).
 */
public class FragmentLauncher {

    public static void startActivity(Context context, BaseFragment fragment, Function1<? super Intent, Unit> block) {
        ModuleLaunchKtKt.startActivity(context, fragment, block);
    }
}
