package it.normenix.suite.personale.pri.rest;

import java.io.OutputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

/**
 * Writes a plain Object, which a connector answers when it has no DTO for the request (a tab of
 * the pay data or of a CU part without its rows), as an empty JSON object; every other answer goes
 * to the JSON provider.
 */
@Provider
@Produces(MediaType.APPLICATION_JSON)
public class GpxEmptyObjectWriter implements MessageBodyWriter<Object> {

    @Override
    public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        return type == Object.class;
    }

    @Override
    public void writeTo(Object object, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType,
            MultivaluedMap<String, Object> httpHeaders, OutputStream entityStream) throws IOException {
        entityStream.write("{}".getBytes(StandardCharsets.UTF_8));
    }
}
