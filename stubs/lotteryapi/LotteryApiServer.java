// Stand-in for the lottery's public +Milionária API (own code): made-up draws on a loopback port.
package lotteryapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.TreeMap;

/**
 * GET {base} answers the newest draw and GET {base}/{n} draw n, as JSON of the shape the app
 * reads. An unknown number gets status 200 and a body without "tipoJogo", as the app expects.
 */
public final class LotteryApiServer {
    private static final String PATH = "/api/maismilionaria";
    private static HttpServer server;
    private static String baseUrl;

    private LotteryApiServer() {
    }

    /** Starts the server once, on a free port, and returns its base URL. */
    public static synchronized String start() {
        if (server == null) {
            TreeMap<Integer, String> draws = readDraws();
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException("cannot open a loopback port", e);
            }
            server.createContext(PATH, exchange -> answer(exchange, draws));
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
        }
        return baseUrl;
    }

    public static void main(String[] args) {
        System.out.println(start());
    }

    private static void answer(HttpExchange exchange, TreeMap<Integer, String> draws) throws IOException {
        String rest = exchange.getRequestURI().getPath().substring(PATH.length());
        int status = 200;
        String body;
        if (!exchange.getRequestMethod().equals("GET")) {
            status = 405;
            body = "{\"mensagem\":\"only GET\"}";
        } else if (rest.isEmpty() || rest.equals("/")) {
            body = draws.lastEntry().getValue();
        } else if (!rest.startsWith("/")) {
            status = 404;
            body = "{\"mensagem\":\"not found\"}";
        } else {
            String draw = null;
            try {
                draw = draws.get(Integer.valueOf(rest.substring(1)));
            } catch (NumberFormatException e) {
                // not a number: answered like an unknown draw
            }
            body = draw != null ? draw
                    : "{\"mensagem\":\"Concurso " + rest.substring(1) + " nao encontrado\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Reads draws.txt: numero|dd/mm/yyyy|six numbers|two trevos per line; # starts a comment. */
    private static TreeMap<Integer, String> readDraws() {
        TreeMap<Integer, String> draws = new TreeMap<>();
        // Every answer comes from the draws listed in this bundled file, so a draw the file lacks
        // is unknown here even where the public service, which gives the lottery's published
        // results, would return it.
        try (InputStream in = LotteryApiServer.class.getResourceAsStream("draws.txt")) {
            if (in == null) {
                throw new IllegalStateException("draws.txt is not on the classpath");
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split("\\|");
                int numero = Integer.parseInt(f[0].trim());
                draws.put(numero, "{\"numero\":" + numero + ",\"dataApuracao\":\"" + f[1].trim()
                        + "\",\"listaDezenas\":" + jsonArray(f[2]) + ",\"trevosSorteados\":" + jsonArray(f[3])
                        + ",\"tipoJogo\":\"MAIS_MILIONARIA\"}");
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read draws.txt", e);
        }
        return draws;
    }

    private static String jsonArray(String spaced) {
        StringBuilder sb = new StringBuilder("[");
        for (String item : spaced.trim().split("\\s+")) {
            sb.append(sb.length() > 1 ? "," : "").append('"').append(item).append('"');
        }
        return sb.append(']').toString();
    }
}
