/*
 * Stand-in for the match web service, which can't be reached from here. It needs no build:
 *
 *     java stubs/WebService.java stubs/matches.tsv
 *
 * run from the project's folder, listens on 127.0.0.1 port 80 (stubs/hosts points api.example
 * there). A POST to /game_events/ipl/2017/webservice.php whose JSON body asks for the action
 * getIPLMatchesImageUrls answers {"Matches":[...]}, made from the data file, read again on each
 * request: one match a line, tab-separated match_date, image_url, image_url_2nd, result_match_1,
 * result_match_2; lines starting with # are skipped. GET /pictures/<name> serves the picture of
 * that name from stubs/pictures. Any other action or path gets an error answer.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class WebService {
    static final String[] FIELDS = {"match_date", "image_url", "image_url_2nd", "result_match_1", "result_match_2"};

    public static void main(String[] args) throws IOException {
        Path data = Path.of(args[0]);
        Path pictures = Path.of("stubs/pictures");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.equals("/game_events/ipl/2017/webservice.php") && exchange.getRequestMethod().equals("POST")) {
                if (body.matches("(?s)\\s*\\{\\s*\"action\"\\s*:\\s*\"getIPLMatchesImageUrls\"\\s*}\\s*")) {
                    answer(exchange, 200, "application/json", matches(data).getBytes(StandardCharsets.UTF_8));
                } else {
                    answer(exchange, 400, "application/json", "{\"error\":\"unknown action\"}".getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.matches("/pictures/[\\w-]+\\.png") && Files.isRegularFile(pictures.resolve(path.substring(10)))) {
                answer(exchange, 200, "image/png", Files.readAllBytes(pictures.resolve(path.substring(10))));
            } else {
                answer(exchange, 404, "application/json", "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        System.out.println("web service stand-in on http://127.0.0.1:80, data from " + data);
    }

    static String matches(Path data) throws IOException {
        StringBuilder json = new StringBuilder("{\"Matches\":[");
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] values = line.split("\t", -1);
            json.append(json.charAt(json.length() - 1) == '[' ? "{" : ",{");
            for (int i = 0; i < FIELDS.length; i++) {
                String value = i < values.length ? values[i].replace("\\", "\\\\").replace("\"", "\\\"") : "";
                json.append(i == 0 ? "" : ",").append('"').append(FIELDS[i]).append("\":\"").append(value).append('"');
            }
            json.append('}');
        }
        return json.append("]}").toString();
    }

    static void answer(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
