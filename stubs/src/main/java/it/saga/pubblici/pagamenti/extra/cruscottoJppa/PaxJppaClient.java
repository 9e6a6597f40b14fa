/* Stand-in for the backend library it.saga.*: the HTTP client of the JPPA payment service. */
package it.saga.pubblici.pagamenti.extra.cruscottoJppa;

import it.saga.library.messages.SagaException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Calls the service at the link's endpoint (its base address) with the link's user and password
 * (basic authentication) and the entity's IPA code as query parameter codiceIpa; a body is sent
 * as JSON. The answer is returned whatever its status; only a failure to connect is an error.
 */
public final class PaxJppaClient {

    public static final ObjectMapper JSON = new ObjectMapper();

    private PaxJppaClient() {
    }

    public static PaxDACRisultatoRicerca call(PaxDACJppaConf conf, String method, String path, Object body) throws SagaException {
        try {
            String base = conf.getEndpoint().endsWith("/") ? conf.getEndpoint() : conf.getEndpoint() + "/";
            HttpURLConnection http = (HttpURLConnection) new URL(base + path + "?codiceIpa="
                    + URLEncoder.encode(conf.getCodiceIpa(), "UTF-8")).openConnection();
            http.setRequestMethod(method);
            String user = (conf.getUtente() == null ? "" : conf.getUtente()) + ":" + (conf.getPassword() == null ? "" : conf.getPassword());
            http.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(user.getBytes(StandardCharsets.UTF_8)));
            http.setRequestProperty("Accept", "application/json");
            if (body != null) {
                http.setDoOutput(true);
                http.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = http.getOutputStream()) {
                    JSON.writeValue(out, body);
                }
            }
            PaxDACRisultatoRicerca answer = new PaxDACRisultatoRicerca();
            answer.setStatus(http.getResponseCode());
            answer.setReasonPhrase(http.getResponseMessage());
            try (InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream()) {
                answer.setPayload(in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            return answer;
        } catch (IOException | RuntimeException e) {
            throw new SagaException(new Exception("Servizio Jppa non raggiungibile: " + conf.getEndpoint() + " (" + e.getMessage() + ")", e));
        }
    }
}
