// Stand-in for the vendor's firmware API and image store (not to be had here): a small HTTP server
// (the JDK's HttpServer, 127.0.0.1) that answers the app's FirmwareApi from the files it is given.
// Its folder holds one folder per channel and release, each with the release's two images:
//   <root>/<channel>/<version>/stack.ebl and app.ebl      e.g. <root>/stable/15.6/app.ebl
// GET /firmware?major=15[&minor=6][&latest=true][&channel=stable][&model=999] lists the channel's
// releases of that major (and minor) version, newest first (only the newest with latest=true), as
// [{"version":"15.6","stackUrl":".../files/stable/15.6/stack.ebl","appUrl":"..."}]; one model is
// served, so model is not read. GET /files/<channel>/<version>/<name> sends an image (404 if absent).
package backend

import android.content.Context
import com.bririza.ooler_android.BuildConfig
import com.github.glwithu06.semver.Semver
import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.concurrent.Executors

class LocalFirmwareServer private constructor(port: Int, val root: File) {

    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        http.createContext("/firmware") { exchange -> exchange.use { releases(it) } }
        http.createContext("/files/") { exchange -> exchange.use { file(it) } }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "local-firmware").apply { isDaemon = true } }
        http.start()
    }

    val port: Int get() = http.address.port

    /** The API's base address, as the app's FirmwareApi takes it. */
    fun url(): String = "http://127.0.0.1:$port/"

    fun stop() {
        http.stop(0)
        synchronized(LocalFirmwareServer::class.java) { if (running === this) running = null }
    }

    private fun releases(exchange: HttpExchange) {
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { '=' in it }.associate {
            val (k, v) = it.split('=', limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val channel = query["channel"] ?: "stable"
        val found = File(root, channel).listFiles { f -> f.isDirectory }.orEmpty()
            .mapNotNull { dir -> runCatching { Semver.parse(dir.name) }.getOrNull()?.let { it to dir.name } }
            .filter { (v, _) -> query["major"].let { it == null || it == v.major } }
            .filter { (v, _) -> query["minor"].let { it == null || it == v.minor } }
            .sortedByDescending { it.first }
            .map { (_, name) ->
                val files = "${url()}files/$channel/$name/"
                mapOf("version" to name, "stackUrl" to files + "stack.ebl", "appUrl" to files + "app.ebl")
            }
        val list = if (query["latest"] == "false") found else found.take(1)
        send(exchange, 200, Gson().toJson(list).toByteArray(), "application/json")
    }

    private fun file(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/files/").split('/')
        val file = if (path.size == 3 && path.none { it.isEmpty() || it == ".." }) File(root, path.joinToString("/")) else null
        if (file == null || !file.isFile) {
            send(exchange, 404, "Not found".toByteArray(), "text/plain")
        } else {
            send(exchange, 200, file.readBytes(), "application/octet-stream")
        }
    }

    private fun send(exchange: HttpExchange, status: Int, body: ByteArray, type: String) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.write(body)
    }

    companion object {
        private var running: LocalFirmwareServer? = null

        /** Starts a server on 127.0.0.1 at the port (0 picks a free one) over the release folder. */
        @JvmStatic
        fun start(port: Int, root: File): LocalFirmwareServer = LocalFirmwareServer(port, root)

        /**
         * Starts, once per process, the server that BuildConfig.FIRMWARE_ENVIRONMENT points at (its
         * port), over the folder "firmware" in the app's files directory.
         */
        @JvmStatic
        @Synchronized
        fun ensureStarted(context: Context): LocalFirmwareServer =
            running ?: start(URI.create(BuildConfig.FIRMWARE_ENVIRONMENT.url).port, File(context.filesDir, "firmware"))
                .also { running = it }
    }
}
