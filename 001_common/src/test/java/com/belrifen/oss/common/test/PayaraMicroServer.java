package com.belrifen.oss.common.test;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the service WAR under test (system property service.war) in one Payara Micro process
 * (system property payara.micro.jar) for the whole test run, and calls it over HTTP.
 */
public final class PayaraMicroServer {

	/**
	 * Set once the server is up; later start calls return it without launching another process.
	 */
	private static String baseUrl;

	private PayaraMicroServer() {
	}

	/**
	 * Starts the server once; arguments starting with -D are JVM system properties, the others
	 * Payara Micro options. Returns the URL of the WAR's context root.
	 */
	public static synchronized String start(String... args) throws Exception {
		if (baseUrl != null) {
			return baseUrl;
		}
		File war = new File(System.getProperty("service.war"));
		int port;
		// Asks the system for a free port, then closes the socket so Payara Micro can bind to it.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		List<String> command = new ArrayList<>();
		command.add(System.getProperty("java.home") + "/bin/java");
		List<String> options = new ArrayList<>();
		// -D arguments must come before -jar to reach the JVM; after the jar they would be program
		// arguments.
		for (String arg : args) {
			(arg.startsWith("-D") ? command : options).add(arg);
		}
		command.add("-jar");
		command.add(System.getProperty("payara.micro.jar"));
		command.add("--nocluster");
		command.add("--port");
		command.add(String.valueOf(port));
		command.add("--deploy");
		command.add(war.getAbsolutePath());
		// The remaining Payara Micro options come after the fixed ones.
		command.addAll(options);
		File log = new File(war.getParentFile(), "payara.log");
		// stdout and stderr both go to payara.log next to the WAR, which the loop below polls.
		Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log).start();
		// The process is shared by the whole test run, so it is destroyed only when the test JVM
		// exits.
		Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
		// Allows up to 240 s for startup, checked every 500 ms, and fails early if the process
		// dies.
		long deadline = System.currentTimeMillis() + 240_000;
		while (!Files.readString(log.toPath()).contains("ready in")) {
			if (!process.isAlive() || System.currentTimeMillis() > deadline) {
				throw new IllegalStateException("Payara Micro did not start, see " + log);
			}
			Thread.sleep(500);
		}
		// The context root is the WAR file name without ".war", e.g. cpe.war gives /cpe.
		String context = war.getName().replace(".war", "");
		// Reaching "ready in" does not prove the WAR deployed, so the log is also scanned for a
		// deploy exception.
		if (Files.readString(log.toPath()).contains("Exception while deploying the app")) {
			throw new IllegalStateException("The WAR " + context + " was not deployed, see " + log);
		}
		baseUrl = "http://localhost:" + port + "/" + context;
		return baseUrl;
	}

	/**
	 * A fresh H2 file database in Oracle mode that the test can open while the server uses it.
	 */
	public static String h2Url(String name) throws IOException {
		// Every file in it-db is deleted first, including databases created under other names.
		File dir = new File(new File(System.getProperty("service.war")).getParentFile(), "it-db");
		for (File old : dir.exists() ? dir.listFiles() : new File[0]) {
			Files.delete(old.toPath());
		}
		// AUTO_SERVER=TRUE lets the test and the server process open the same file, and
		// MODE=Oracle accepts Oracle SQL. E.g. name "cpe" gives
		// jdbc:h2:file:<dir>/cpe;AUTO_SERVER=TRUE;MODE=Oracle.
		return "jdbc:h2:file:" + dir.getAbsolutePath() + "/" + name + ";AUTO_SERVER=TRUE;MODE=Oracle";
	}

	/**
	 * The first column of every row that the query gives on the database at url.
	 */
	public static List<String> rows(String url, String sql) throws SQLException {
		List<String> rows = new ArrayList<>();
		// Each call opens its own connection and closes it when done.
		try (Connection connection = DriverManager.getConnection(url); ResultSet rs = connection.createStatement().executeQuery(sql)) {
			while (rs.next()) {
				rows.add(rs.getString(1));
			}
		}
		return rows;
	}

	/**
	 * Runs the statements on the database at url.
	 */
	public static void execute(String url, String... statements) throws SQLException {
		try (Connection connection = DriverManager.getConnection(url); Statement statement = connection.createStatement()) {
			// Statements run in order on one connection; the first failure stops the rest.
			for (String sql : statements) {
				statement.execute(sql);
			}
		}
	}

	/**
	 * Sends a request with an optional JSON body; headers are given as name, value pairs.
	 */
	public static HttpResponse<String> call(String method, String path, String json, String... headers) throws IOException, InterruptedException {
		HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(baseUrl + path))
				.method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
		if (json != null) {
			request.header("Content-Type", "application/json");
		}
		// Headers must come in pairs; an odd count throws on the last name.
		for (int i = 0; i < headers.length; i += 2) {
			request.header(headers[i], headers[i + 1]);
		}
		// start must have run first, or the URL begins with "null".
		return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
	}
}
