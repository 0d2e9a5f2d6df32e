/*
 * Opens ModuleActivity to host a given BaseFragment, starting from a Context, a Fragment or a
 * View. Each overload passes only the fragment's class name as the "fragmentName" extra. Each lets
 * the caller change the Intent through an optional block before starting the activity. A missing
 * context makes the call return without starting anything.
 */
package app.module.launch

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alrolix.ldmfls.call.middle.BaseFragment
import com.alrolix.ldmfls.call.middle.ModuleActivity

fun startActivity(
    context: Context?,
    fragment: BaseFragment,
    block: ((Intent) -> Unit)?
) {
    // Starting from a non-Activity context needs the block to add FLAG_ACTIVITY_NEW_TASK; the
    // resulting failure is caught below.
    if (context == null) {
        return
    }
    // The fragment object itself is not sent, so any state set on it stays with the caller.
    val fragmentName = fragment.javaClass.name
    try {
        Intent(context, ModuleActivity::class.java).let { intent ->
            intent.putExtra("fragmentName", fragmentName)
            // The block runs after the extra is set, so it can overwrite "fragmentName".
            block?.invoke(intent)
            // Any failure while starting, including one thrown by the block, is caught and
            // printed; callers get no other signal that nothing opened.
            ContextCompat.startActivity(context, intent, null)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun startActivity(
    host: Fragment?,
    fragment: BaseFragment,
    block: ((Intent) -> Unit)?
) {
    // A fragment that is not attached has no activity, so the call does nothing, and like the
    // other overloads it prints any exception and returns.
    if (host != null && host.activity != null) {
        val context: Context = host.activity!!
        val fragmentName = fragment.javaClass.name
        try {
            Intent(context, ModuleActivity::class.java).let { intent ->
                intent.putExtra("fragmentName", fragmentName)
                block?.invoke(intent)
                ContextCompat.startActivity(context, intent, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

fun startActivity(
    view: View?,
    fragment: BaseFragment,
    block: ((Intent) -> Unit)?
) {
    // A view's context is usually its activity, which allows starting without a new-task flag.
    if (view != null && view.context != null) {
        val context: Context = view.context!!
        val fragmentName = fragment.javaClass.name
        try {
            Intent(context, ModuleActivity::class.java).let { intent ->
                intent.putExtra("fragmentName", fragmentName)
                block?.invoke(intent)
                ContextCompat.startActivity(context, intent, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
