/*
 * Computes a value for a q_2 activity picked by kind: a w0_2 built with intent extras, a
 * fully-drawn report, a t, an f0_2 dispatcher, a store or a factory.
 */
package androidx.activity

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.d1_2
import androidx.lifecycle.g1_2
import androidx.lifecycle.w0_2
import kotlin.jvm.internal.Lambda

public class o_2(public val activity: q_2, public val
    kind: Int) : Lambda<Any?>(0), () -> Any? {
    public fun getStore(): d1_2 = activity.j()

    public fun getFactory(): g1_2 = activity.f()

    public override fun invoke(): Any? = when (kind) {
        0 -> w0_2(activity.application, activity, if (activity.intent != null) activity.intent.extras else null)
        1 -> {
            activity.reportFullyDrawn()
            Unit
        }
        2 -> t(activity.s, o_2(activity, 1))
        3 -> {
            val dispatcher = f0_2(d_2(activity, 1))
            // Below API 33 the dispatcher is returned without this step; on the main thread h_2
            // goes straight to activity.n.a, otherwise a p_2 step is posted to the main looper.
            if (Build.VERSION.SDK_INT >= 33) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    Handler(Looper.getMainLooper()).post(p_2(activity, 0, dispatcher))
                } else {
                    activity.n.a(h_2(dispatcher, 0, activity))
                }
            }
            dispatcher
        }
        // Any kind not listed, odd values and negatives included, returns the factory instead.
        4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> getStore()
        else -> getFactory()
    }
}
