/*
 * Implements a Function0 whose invoke does one of two jobs, chosen by variant. Variant 0 sets up
 * the web player inside a LegacyYouTubePlayerView; any other variant returns a list from
 * resolveList. The three constructor values are untyped and are cast differently in each branch.
 * For variant 0 they are a view, options and a listener. For variants 1 and 2 they are a
 * ChainHolder, the certificates or a ChainSource, and a host string or an AddressHolder. For every
 * other variant they are a RouteSelectorState, a Proxy and a UriHolder. Player setup enables
 * JavaScript, adds a script bridge, and loads a raw HTML template with the options injected.
 */
package app.player

import android.webkit.WebSettings
import bridge.YouTubeBridge
import com.brilalor.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView
import http.AddressHolder
import http.ChainHolder
import http.ChainSource
import http.UriHolder
import app.lambda.SwitchLambda
import listener.PlayerListener
import options.PlayerOptions
import proxy.ProxyUtil
import route.RouteSelectorState
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.Proxy
import java.security.cert.Certificate
import java.security.cert.X509Certificate

// variant 0 initializes the player; the other variants resolve certificate or proxy lists
class PlayerInitializer(
    private val playerView: Any?,
    private val playerOptions: Any?,

    private val youTubePlayerListener: Any?,
    private val variant: Int
) : Function0<Any?> {

    fun resolveList(): List<*>? {
        when (variant) {
            1 -> {
                val cleaner = (playerView as ChainHolder).chainCleaner
                val certificates = playerOptions as List<Certificate>
                // In variant 1, when there is no cleaner or the cleaner returns null, the
                // certificates passed in are returned unchanged, each cast to X509Certificate.
                val cleaned = if (cleaner != null) {
                    cleaner.clean(youTubePlayerListener as String, certificates) ?: certificates
                } else {
                    certificates
                }
                return cleaned.map { it as X509Certificate }
            }
            2 -> {
                // Variant 2 requires a cleaner to be present, and it cleans against the host of
                // the address URL.
                val cleaner = (playerView as ChainHolder).chainCleaner!!
                val certificates = (playerOptions as ChainSource).certificates()
                return cleaner.clean((youTubePlayerListener as AddressHolder).url.host, certificates)
            }
            else -> {
                // An explicit proxy wins as a one-element list. A URI without a host, or a
                // selector that returns null or an empty list, yields NO_PROXY, so this branch
                // never returns an empty list.
                val proxy = playerOptions as Proxy?
                if (proxy != null) {
                    return listOf(proxy)
                }
                val uri = (youTubePlayerListener as UriHolder).uri()
                if (uri.host == null) {
                    return ProxyUtil.immutableListOf(Proxy.NO_PROXY)
                }
                val proxies = (playerView as RouteSelectorState).address.proxySelector.select(uri)
                return if (proxies != null && !proxies.isEmpty()) {
                    ProxyUtil.toImmutableList(proxies)
                } else {
                    ProxyUtil.immutableListOf(Proxy.NO_PROXY)
                }
            }
        }
    }

    override fun invoke(): Any? {
        if (variant != 0) {
            return resolveList()
        }

        val player = (playerView as LegacyYouTubePlayerView).youTubePlayer
        player.setEventListener(SwitchLambda(12, youTubePlayerListener as PlayerListener))

        // Null options fall back to PlayerOptions.DEFAULT.
        val options = (playerOptions as PlayerOptions?) ?: PlayerOptions.DEFAULT

        player.settings.javaScriptEnabled = true

        // Lets playback start without the user tapping first.
        player.settings.mediaPlaybackRequiresUserGesture = false

        player.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // to receive JS-API calls and events
        player.addJavascriptInterface(YouTubeBridge(player), "YouTubePlayerBridge")

        // loading player ui and initializing with options
        var html: String = ""

        // The template is read line by line, with each line ending in "\n". Any read error becomes
        // a RuntimeException, and the stream is closed in finally in either case.
        val rawHtmlResource = player.resources.openRawResource(R.raw.ayp_youtube_player)

        try {
            val reader = BufferedReader(InputStreamReader(rawHtmlResource, "utf-8"))
            var line = reader.readLine()
            val stringBuilder = StringBuilder()

            while (line != null) {
                stringBuilder.append(line).append("\n")
                line = reader.readLine()
            }

            html = stringBuilder.toString()
        } catch (e: Exception) {
            throw RuntimeException("Can't parse HTML file.")
        } finally {
            rawHtmlResource.close()
        }

        val stringBlock: String =
            html.replace(
                "<<injectedPlayerVars>>",
                options.toString()
            )
        val mimeType = "text/html"
        val encoding = "utf-8"
        // The origin from the options bundle becomes the base URL for the loaded HTML; no history
        // URL is given.
        val origin = options.bundle.getString("origin")

        player.loadDataWithBaseURL(
            origin,
            stringBlock,
            mimeType,
            encoding,
            null
        )
        player.setWebChromeClient(PlayerWebChromeClient())

        // Variant 0 returns Unit, while the other variants return the resolved list.
        return Unit
    }
}
