// Replacement for the flight-data web services fllight reads (Flightradar24-style and FlightStats-style endpoints),
// which can't be reached here. It listens on 127.0.0.1 only and computes each answer from the request and the data
// file stubs/flights.json, with just the keys the app's parsers read. Unknown airlines, routes and flights get empty lists.
package com.beldetro.fllight.stubs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class FlightDataServer {
    private final JSONArray airlines, airports, flights;
    private ServerSocket server;
    private String url;

    public FlightDataServer(String dataFile) throws IOException, JSONException {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
        airlines = data.getJSONArray("airlines");
        airports = data.getJSONArray("airports");
        flights = data.getJSONArray("flights");
    }

    /** Starts on 127.0.0.1 (port 0: any free port) and returns the server's address, e.g. http://127.0.0.1:PORT */
    public String start(int port) throws IOException {
        // A plain socket server: the app sends some requests with two Host headers, which com.sun.net.httpserver refuses
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        url = "http://127.0.0.1:" + server.getLocalPort();
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket client = server.accept();
                    Thread serve = new Thread(() -> serve(client));
                    serve.setDaemon(true);
                    serve.start();
                } catch (IOException e) {
                    System.out.println("flight-data server stopped: " + e.getMessage());
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
        return url;
    }

    private void serve(Socket client) {
        try (Socket socket = client) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            String requestLine = in.readLine();
            String header = requestLine;
            while (header != null && !header.isEmpty()) {
                header = in.readLine();
            }
            if (requestLine == null) {
                return;
            }
            URI uri = URI.create(requestLine.split(" ")[1]);
            Object answer = answer(uri.getPath(), query(uri.getRawQuery()));
            byte[] body = (answer == null ? "not found" : answer.toString()).getBytes(StandardCharsets.UTF_8);
            OutputStream out = socket.getOutputStream();
            out.write(((answer == null ? "HTTP/1.1 404 Not Found" : "HTTP/1.1 200 OK") + "\r\nContent-Type: "
                    + (answer == null ? "text/plain" : "application/json") + "\r\nContent-Length: " + body.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(body);
            out.flush();
        } catch (IOException | JSONException e) {
            System.out.println("flight-data server: " + e);
        }
    }

    private Object answer(String path, Map<String, String> query) throws JSONException {
        if (path.equals("/mobile/airlines")) {
            return new JSONObject().put("rows", airlines);
        } else if (path.equals("/zones/fcgi/feed.js")) {
            return feed(query);
        } else if (path.equals("/clickhandler")) {
            return clickhandler(query);
        } else if (path.equals("/v1/search/web/find")) {
            return find(query.get("query"));
        } else if (path.equals("/common/v1/flight/list.json")) {
            return flightList(query.get("query"));
        } else if (path.startsWith("/flight/segments/dep/")) {
            return segments(path.substring("/flight/segments/dep/".length()).split("/"));
        }
        return null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    // feed.js?airline=ICAO or ?bounds=N,S,W,E: the live flights, each as [id, lat, lng, model, reg, from, to, number, callsign]
    private JSONObject feed(Map<String, String> query) throws JSONException {
        JSONArray aircraft = new JSONArray();
        for (JSONObject flight : flights()) {
            if (!flight.getBoolean("live")) {
                continue;
            }
            JSONArray position = flight.getJSONArray("trail").getJSONArray(0);
            double lat = position.getDouble(0), lng = position.getDouble(1);
            if (query.containsKey("airline") && !flight.getString("airline").equals(query.get("airline"))) {
                continue;
            }
            if (query.containsKey("bounds")) {
                String[] b = query.get("bounds").split(",");
                if (lat > Double.parseDouble(b[0]) || lat < Double.parseDouble(b[1]) || lng < Double.parseDouble(b[2]) || lng > Double.parseDouble(b[3])) {
                    continue;
                }
            }
            aircraft.put(new JSONArray().put(flight.getString("id")).put(lat).put(lng).put(flight.getString("model"))
                    .put(flight.getString("reg")).put(flight.getString("from")).put(flight.getString("to"))
                    .put(flight.getString("number")).put(flight.getString("callsign")));
        }
        return new JSONObject().put("full_count", aircraft.length()).put("version", 4).put("aircraft", aircraft);
    }

    // clickhandler?flight=ID[&notrail=true]: one flight's details, with its trail (latest point first) unless notrail
    private JSONObject clickhandler(Map<String, String> query) throws JSONException {
        JSONObject flight = flightById(query.get("flight"));
        if (flight == null) {
            return null;
        }
        JSONObject details = details(flight);
        if (!"true".equals(query.get("notrail"))) {
            JSONArray trail = new JSONArray();
            JSONArray points = flight.getJSONArray("trail");
            for (int i = 0; i < points.length(); i++) {
                trail.put(new JSONObject().put("lat", points.getJSONArray(i).getDouble(0)).put("lng", points.getJSONArray(i).getDouble(1)));
            }
            details.put("trail", trail);
        }
        return details;
    }

    // find?query=DEP-ARR: the two airports (departure first), the flights on that route in the air now (label without the
    // callsign when it has none), and its flight numbers
    private JSONObject find(String route) throws JSONException {
        JSONArray results = new JSONArray();
        String[] codes = route == null ? new String[0] : route.split("-");
        if (codes.length == 2) {
            for (String code : codes) {
                JSONObject airport = airport(code);
                if (airport != null) {
                    results.put(result(code, airport.getString("name") + " (" + code + " / " + airport.getString("icao") + ")", "airport",
                            new JSONObject().put("lat", airport.getDouble("lat")).put("lon", airport.getDouble("lon"))));
                }
            }
            List<String> numbers = new ArrayList<>();
            JSONArray schedule = new JSONArray();
            for (JSONObject flight : flights()) {
                if (!flight.getString("from").equals(codes[0]) || !flight.getString("to").equals(codes[1])) {
                    continue;
                }
                if (flight.getBoolean("live")) {
                    results.put(result(flight.getString("id"), flight.getString("number") + (flight.isNull("callsign") ? "" : " / " + flight.getString("callsign"))
                            + " / " + flight.getString("model"), "live", searchDetail(flight)));
                }
                if (!numbers.contains(flight.getString("number"))) {
                    numbers.add(flight.getString("number"));
                    // a flight number has no position of its own
                    JSONObject detail = searchDetail(flight);
                    detail.remove("lat");
                    detail.remove("lon");
                    schedule.put(result(flight.getString("number"), flight.getString("number"), "schedule", detail));
                }
            }
            for (int i = 0; i < schedule.length(); i++) {
                results.put(schedule.get(i));
            }
        }
        return new JSONObject().put("results", results);
    }

    private static JSONObject result(String id, String label, String type, JSONObject detail) throws JSONException {
        return new JSONObject().put("id", id).put("label", label).put("type", type).put("match", "route").put("detail", detail);
    }

    private JSONObject searchDetail(JSONObject flight) throws JSONException {
        JSONArray position = flight.getJSONArray("trail").optJSONArray(0);
        JSONObject from = airport(flight.getString("from")), to = airport(flight.getString("to"));
        return new JSONObject()
                .put("lat", position == null ? from.getDouble("lat") : position.getDouble(0))
                .put("lon", position == null ? from.getDouble("lon") : position.getDouble(1))
                .put("schd_from", flight.getString("from")).put("schd_to", flight.getString("to"))
                .put("ac_type", flight.getString("model"))
                .put("route", from.getString("city") + " (" + flight.getString("from") + ") - " + to.getString("city") + " (" + flight.getString("to") + ")")
                .put("logo", "s3:" + flight.getString("airline") + "_logo0.png")
                .put("reg", flight.getString("reg")).put("callsign", flight.getString("callsign"))
                .put("flight", flight.getString("number")).put("operator", flight.getString("airline"));
    }

    // flight/list.json?query=NUMBER: every flight with that number, latest first, and the pictures of those that have one
    private JSONObject flightList(String number) throws JSONException {
        JSONArray data = new JSONArray();
        JSONArray aircraftImages = new JSONArray();
        for (JSONObject flight : flights()) {
            if (flight.getString("number").equals(number)) {
                data.put(details(flight));
                if (flight.getJSONArray("image").length() > 0) {
                    aircraftImages.put(new JSONObject().put("registration", flight.getString("reg")).put("images", images(flight)));
                }
            }
        }
        JSONObject response = new JSONObject().put("data", data).put("aircraftImages", aircraftImages);
        JSONObject request = new JSONObject().put("query", number).put("fetchBy", "flight");
        return new JSONObject().put("result", new JSONObject().put("request", request).put("response", response));
    }

    // flight/segments/dep/CARRIER/NUMBER/YEAR/MONTH/DAY: the flights of that carrier and number leaving on that day (UTC)
    private JSONObject segments(String[] parts) throws JSONException {
        JSONArray segments = new JSONArray();
        if (parts.length == 5) {
            SimpleDateFormat day = new SimpleDateFormat("yyyy/M/d");
            day.setTimeZone(TimeZone.getTimeZone("UTC"));
            String date = parts[2] + "/" + parts[3] + "/" + parts[4];
            for (JSONObject flight : flights()) {
                JSONObject airline = airline(flight.getString("airline"));
                if (flight.getString("number").equals(parts[0] + parts[1]) && airline.getString("Code").equals(parts[0])
                        && !flight.getJSONArray("scheduled").isNull(0) && day.format(new Date(flight.getJSONArray("scheduled").getLong(0) * 1000)).equals(date)) {
                    segments.put(new JSONObject().put("carrierName", airline.getString("Name")).put("carrierFsCode", parts[0])
                            .put("flightNumber", parts[1]).put("flightId", flight.getString("id")));
                }
            }
        }
        return new JSONObject().put("segments", segments);
    }

    private JSONObject details(JSONObject flight) throws JSONException {
        JSONObject airline = airline(flight.getString("airline"));
        JSONObject identification = new JSONObject().put("id", flight.getString("id")).put("callsign", flight.getString("callsign"))
                .put("number", new JSONObject().put("default", flight.getString("number")));
        JSONObject aircraft = new JSONObject().put("registration", flight.getString("reg")).put("images", images(flight))
                .put("model", new JSONObject().put("code", flight.getString("model")).put("text", flight.getString("model_text")));
        JSONObject time = new JSONObject();
        for (String kind : new String[]{"scheduled", "real", "estimated"}) {
            JSONArray times = flight.getJSONArray(kind);
            time.put(kind, new JSONObject().put("departure", times.get(0)).put("arrival", times.get(1)));
        }
        return new JSONObject().put("identification", identification)
                .put("status", new JSONObject().put("text", flight.getString("status")))
                .put("aircraft", aircraft)
                .put("airline", new JSONObject().put("name", airline.getString("Name")))
                .put("airport", new JSONObject().put("origin", airportDetails(flight.getString("from")))
                        .put("destination", flight.isNull("to") ? JSONObject.NULL : airportDetails(flight.getString("to"))))
                .put("time", time);
    }

    private JSONObject airportDetails(String code) throws JSONException {
        JSONObject region = new JSONObject().put("city", airport(code).getString("city"));
        return new JSONObject().put("code", new JSONObject().put("iata", code))
                .put("position", new JSONObject().put("region", region));
    }

    // null when the aircraft has no pictures
    private Object images(JSONObject flight) throws JSONException {
        if (flight.getJSONArray("image").length() == 0) {
            return JSONObject.NULL;
        }
        JSONArray large = new JSONArray();
        for (int i = 0; i < flight.getJSONArray("image").length(); i++) {
            large.put(new JSONObject().put("src", url + "/images/" + flight.getJSONArray("image").getString(i)));
        }
        return new JSONObject().put("large", large);
    }

    private List<JSONObject> flights() throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < flights.length(); i++) {
            list.add(flights.getJSONObject(i));
        }
        return list;
    }

    private JSONObject flightById(String id) throws JSONException {
        for (JSONObject flight : flights()) {
            if (flight.getString("id").equals(id)) {
                return flight;
            }
        }
        return null;
    }

    private JSONObject airport(String code) throws JSONException {
        return find(airports, "iata", code);
    }

    private JSONObject airline(String icao) throws JSONException {
        return find(airlines, "ICAO", icao);
    }

    private static JSONObject find(JSONArray array, String key, String value) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            if (array.getJSONObject(i).getString(key).equals(value)) {
                return array.getJSONObject(i);
            }
        }
        return null;
    }
}
