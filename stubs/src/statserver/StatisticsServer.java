/*
 * Stand-in for the statistics server that ElvaRioStatistics posts to, which can't be had here. It
 * stores each form record posted to it and answers with what it stored.
 * Run: java stubs/src/statserver/StatisticsServer.java [port] (8765 by default, on 127.0.0.1).
 */
package statserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StatisticsServer {
	public final List<Map<String, String>> records = Collections.synchronizedList(new ArrayList<>());
	private final HttpServer server;

	public StatisticsServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			Map<String, String> record = new LinkedHashMap<>();
			String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			for (String pair : form.split("&")) {
				String[] kv = pair.split("=", 2);
				if (kv.length == 2) {
					record.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
				}
			}
			records.add(record);
			byte[] reply = ("stored " + record).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, reply.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(reply);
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
		StatisticsServer s = new StatisticsServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
		System.out.println("statistics stand-in on http://127.0.0.1:" + s.port() + "/record");
	}
}
