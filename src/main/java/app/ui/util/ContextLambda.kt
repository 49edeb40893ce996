/*
 * A function from Context that ignores its argument and returns p_2.n.
 */
package app.ui.util

import android.content.Context
import ba.p_2

object ContextLambda : (Context) -> Any {
    override fun invoke(it: Context): Any {
        return p_2.n
    }
}
