package it.normenix.suite.personale.pri.rest;

import javax.ws.rs.ext.ContextResolver;
import javax.ws.rs.ext.Provider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

/**
 * The part's JSON mapper writes an object with no properties, such as the plain Object that a
 * connector answers, alone or in a list, when it has no DTO for the request (a tab of the pay data
 * without its rows, a CU part B's section not found), as an empty JSON object.
 */
@Provider
public class GpxObjectMapperResolver implements ContextResolver<ObjectMapper> {

    private final ObjectMapper mapper = new ObjectMapper().disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);

    @Override
    public ObjectMapper getContext(Class<?> type) {
        return mapper;
    }
}
