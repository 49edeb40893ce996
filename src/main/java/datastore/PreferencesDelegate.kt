package datastore

import androidx.lifecycle.h1_2
import java.io.File
import javax.net.ssl.SSLPeerUnverifiedException

// One producer shared by several uses: variant 0 checks a preferences file,
// 1 to 3 return the produced h1_2, any other variant reads a certificate list.
internal class PreferencesDelegate(
    private val factory: () -> Any?,
    private val variant: Int,
) : () -> Any? {
    fun loadStore(): h1_2 = factory() as h1_2

    override fun invoke(): Any? = when (variant) {
        0 -> {
            val file = factory() as File
            // Any extension other than preferences_pb throws IllegalStateException.
            check(file.extension == "preferences_pb") {
                "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
            }
            file
        }
        1, 2, 3 -> loadStore()
        else -> try {
            // A peer verification failure gives an empty list instead of propagating.
            factory() as List<*>
        } catch (e: SSLPeerUnverifiedException) {
            emptyList<Any?>()
        }
    }
}
