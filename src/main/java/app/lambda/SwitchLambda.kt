package app.lambda

import android.util.Log
import android.view.View
import com.brilalor.R
import com.brilalor.app_ui.app_subscreen.HomeFragment
import com.brilalor.app_ui.main.MainActivity
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import kotlin.coroutines.Continuation

/**
 * One-argument function whose behaviour is chosen by [kind]; [target] is the
 * value it works on.
 */
@Suppress("UNCHECKED_CAST")
class SwitchLambda<T>(
    private val kind: Int,
    private val target: Any?,
) : Function1<T, Any?> {

    /**
     * Kinds with no branch of their own, like 5 and 9, go to the Throwable overload.
     */
    override fun invoke(value: T): Any? = when (kind) {
        0 -> {
            (target as List<(T) -> Any?>).forEach { it(value) }
            Unit
        }
        /* library internals left out (README "Left out"):
        3 -> {
            a3.f_2.w(value)
            // Ends in the failed non-null check of the lambda's parameter.
            throw NullPointerException()
        }
        */
        5 -> {
            // Passing a value that is not a Throwable or null fails with ClassCastException.
            invoke(value as Throwable?)
        }
        /* library internals left out (README "Left out"):
        6 -> {
            val entry = value as Map.Entry<*, *>
            val list = target as Collection<*>
            ba.n_2.h0(list, d1.h0_2.k(entry.value as View))
        }
        7 -> {
            val text = value as String
            val hiden = target as e2.y_2
            val list = hiden.d
            val listViewText = ArrayList<Any?>()
            (hiden.h.value as Map<*, *>).values.forEach { ba.l_2.e0((it as e2.v_2).b, listViewText) }
            val listClean = ba.n_2.r0(listViewText, list)
            val listStringText = hiden.k.value as List<*>
            val listStringValid = ba.n_2.r0(listStringText, listClean)
            // True only when text is absent from listStringValid.
            listStringValid.contains(text).not()
        }
        8 -> {
            val entry = value as e2.k_2
            androidx.activity.h_2(target as g2.k_2, 1, entry)
        }
        */
        9 -> {
            invoke(value as Throwable?)
        }
        10 -> {
            val token = value as String
            Log.d("TAG", "onCreateView: $token")
            // An empty string is only logged. Otherwise the action is posted to run after 500 ms.
            if (token.isNotEmpty()) {
                val view = (target as HomeFragment).binding.root
                view.postDelayed(androidx.activity.p_2(target, 15, token), 500L)
            }
            Unit
        }
        11 -> {
            target as MainActivity
            // A null destination also falls to the logout dialog.
            when (target.navController.currentDestination?.id) {
                R.id.myBidsFragment -> {
                    // Each of the three screens selects the home tab before navigating, so the tab
                    // matches the destination.
                    target.selectTab(target.binding.tabHome)
                    target.navController.navigate(R.id.action_myBidsFragment_to_homeFragment)
                }
                R.id.fundsFragment -> {
                    target.selectTab(target.binding.tabHome)
                    target.navController.navigate(R.id.action_fundsFragment_to_homeFragment)
                }
                R.id.passbookFragment -> {
                    target.selectTab(target.binding.tabHome)
                    target.navController.navigate(R.id.action_passbookFragment_to_homeFragment)
                }
                else -> target.showLogoutDialog(0)
            }
            Unit
        }
        /* library internals left out (README "Left out"):
        12 -> {
            (value as m9.g_2).o.add(target as j9.b_2)
            Unit
        }
        */
        13 -> {
            // Printing the collection itself this way avoids endless recursion when it contains
            // itself.
            if (value === target) "(this Collection)" else value.toString()
        }
        14 -> {
            (target as () -> Any?)()
        }
        /* library internals left out (README "Left out"):
        16 -> {
            sa.j_2.r0(target as CharSequence, value as pa.c_2)
        }
        */
        else -> {
            invoke(value as Throwable?)
        }
    }

    /** Runs on completion, with [e] as the failure if there was one; the action depends on [kind]. */
    fun invoke(e: Throwable?) {
        when (kind) {
            /* library internals left out (README "Left out"):
            5 -> {
                if (e != null) {
                    (target as o1.j0_2).g.g(o1.j_2(e))
                }
                // The failure is reported first. The path is then removed while holding the shared
                // lock k.
                synchronized(o1.j0_2.k) {
                    val fh = target as o1.j0_2
                    o1.j0_2.j.remove(fh.d().absolutePath)
                }
            }
            9 -> {
                (target as b3.l_2).run {
                    when {
                        // With no failure, n must already be done, or require throws
                        // IllegalArgumentException.
                        e == null -> require(n.isDone)
                        e is CancellationException -> n.cancel(true)
                        else -> n.k(e.cause ?: e)
                    }
                }
            }
            */
            17 -> {
                (target as Continuation<Unit>).resumeWith(Result.success(Unit))
            }
            /* library internals left out (README "Left out"):
            18 -> {
                (target as cb.h_2).b()
            }
            else -> {
                val holder = target as g6.l_2
                val latch = holder.o as g6.l_2
                // When n is 2, the calling thread blocks until the latch reaches zero.
                if (latch.n == 2) {
                    (latch.o as CountDownLatch).await()
                } else {
                    (latch.o as g6.t).o(null)
                }
            }
            */
        }
    }
}
