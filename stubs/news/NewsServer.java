/*
 * Stand-in for the maker's news server (www.software-maker.example), which can't be had here.
 * It serves the files of one folder over plain HTTP on loopback. Ads_NEWS keeps its URL: the
 * JVM's http.proxyHost and http.proxyPort name this server, which then gets the proxy-form
 * request "GET http://www.software-maker.example/ads_news1.txt" and answers it with the file
 * <folder>/ads_news1.txt.
 *
 * By hand: java stubs/news/NewsServer.java PORT FOLDER
 */
package news;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class NewsServer {

	private final HttpServer server;

	/** Starts serving folder on the loopback port (0 takes a free one). */
	public NewsServer(int port, Path folder) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1));
			int status = Files.isRegularFile(file) ? 200 : 404;
			byte[] body = status == 200 ? Files.readAllBytes(file) : "not found\n".getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
			exchange.sendResponseHeaders(status, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		NewsServer news = new NewsServer(Integer.parseInt(args[0]), Paths.get(args[1]));
		System.out.println("News stand-in on 127.0.0.1:" + news.port() + ", serving " + args[1]);
	}
}
