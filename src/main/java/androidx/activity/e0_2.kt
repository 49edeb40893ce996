/*
 * Wraps a receiver as a no-argument function: every kind value, whatever branch it takes, casts
 * the receiver to f0_2 and calls e().
 */
package androidx.activity

public class e0_2(public val kind: Int, private val receiver: Any?) : () -> Unit {
  public override fun invoke() {
    when (kind) {
      0 -> when (kind) {
        0 -> (receiver as f0_2).e()
        else -> (receiver as f0_2).e()
      }

      else -> when (kind) {
        0 -> (receiver as f0_2).e()
        else -> (receiver as f0_2).e()
      }
    }
  }
}
