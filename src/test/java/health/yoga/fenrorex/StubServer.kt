package health.yoga.fenrorex

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

/**
 * Serves the API stand-in's files from stubs/server on a free local port, as
 * `python3 -m http.server -d stubs/server` does, and points the app's `fenrorex.api.url` at it.
 */
object StubServer {
    /** Bodies served in place of a file, by path, until the next [use]. */
    val answers = ConcurrentHashMap<String, String>()

    val url: String by lazy {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val file = File("stubs/server" + exchange.requestURI.path)
            val body = answers[exchange.requestURI.path]?.toByteArray() ?: file.takeIf { it.isFile }?.readBytes()
            exchange.sendResponseHeaders(if (body != null) 200 else 404, body?.size?.toLong() ?: -1)
            body?.let(exchange.responseBody::write)
            exchange.close()
        }
        server.start()
        "http://127.0.0.1:${server.address.port}/"
    }

    fun use() {
        answers.clear()
        System.setProperty("fenrorex.api.url", url)
    }
}
