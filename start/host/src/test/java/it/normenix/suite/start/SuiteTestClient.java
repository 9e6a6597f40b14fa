package it.normenix.suite.start;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The parts' tests' HTTP helpers: starts the parts on the class path as the start does (free port,
 * in-memory H2) and calls one part's resources over HTTP.
 */
public final class SuiteTestClient {

    public static final ObjectMapper JSON = new ObjectMapper();
    private static final HttpClient HTTP = HttpClient.newHttpClient();
    private final Server server;
    private final String root;
    private final String base;

    private SuiteTestClient(Server server, String appPrefix) {
        this.server = server;
        this.root = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/" + appPrefix + "/";
        this.base = root + "api/";
    }

    /** Starts the server with an empty data.dir (in-memory database) and aims the calls at /appPrefix/api/. */
    public static SuiteTestClient start(String appPrefix) throws Exception {
        System.setProperty("data.dir", "");
        return new SuiteTestClient(SuiteServer.start(0), appPrefix);
    }

    public void stop() throws Exception {
        server.stop();
    }

    /** The part's root URL (http://localhost:port/appPrefix/), e.g. for its SOAP services under ws/. */
    public String root() {
        return root;
    }

    /** Sends a JSON body (or none) to api/path and returns the answer as it came. */
    public HttpResponse<String> call(String method, String path, String body) throws Exception {
        return send(method, base + path, "application/json", body);
    }

    /** Sends a JSON body (or none) to api/path as the user named in X-Suite-User and returns the answer as it came. */
    public HttpResponse<String> callAs(String user, String method, String path, String body) throws Exception {
        return send(method, base + path, "application/json", body, user);
    }

    /** Sends a body of the given content type to the URL and returns the answer as it came. */
    public HttpResponse<String> send(String method, String url, String contentType, String body) throws Exception {
        return send(method, url, contentType, body, null);
    }

    private static HttpResponse<String> send(String method, String url, String contentType, String body, String user) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url)).header("Content-Type", contentType)
                .header("Accept", "application/json, text/plain, text/xml");
        if (user != null) {
            request.header(SignInFilter.USER_HEADER, user);
        }
        request.method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        return HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    /** Calls api/path, asserts status 200 and returns the answer read as JSON. */
    public JsonNode ok(String method, String path, String body) throws Exception {
        return okAs(null, method, path, body);
    }

    /** Calls api/path as the user named in X-Suite-User, asserts status 200 and returns the answer read as JSON. */
    public JsonNode okAs(String user, String method, String path, String body) throws Exception {
        HttpResponse<String> response = callAs(user, method, path, body);
        assertEquals(200, response.statusCode(), response.body());
        return JSON.readTree(response.body());
    }
}
