/*
 * Acts as a no-argument function; each invoke calls activity.a() afresh through defaultValue.
 */
package app.auth

import androidx.activity.q_2
import b2.c_2

class ActivityValueProvider(
    val activity: q_2,
    val variant: Int
) : () -> c_2 {
    fun defaultValue(): c_2 {
        val value = activity.a()
        return value
    }

    override fun invoke(): c_2 {
        return defaultValue()
    }
}
