package health.yoga.fenrorex

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

/**
 * Serves the API stand-in's files from stubs/server on a free local port, as
 * `python3 -m http.server -d stubs/server` does, and points the app's `fenrorex.api.url` at it.
 */
object StubServer {
    val url: String by lazy {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val file = File("stubs/server" + exchange.requestURI.path)
            exchange.sendResponseHeaders(if (file.isFile) 200 else 404, if (file.isFile) file.length() else -1)
            if (file.isFile) exchange.responseBody.write(file.readBytes())
            exchange.close()
        }
        server.start()
        "http://127.0.0.1:${server.address.port}/"
    }

    fun use() {
        System.setProperty("fenrorex.api.url", url)
    }
}
