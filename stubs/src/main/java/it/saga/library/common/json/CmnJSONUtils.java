/* Stand-in for the backend library it.saga.*: objects written as JSON and read back, through Jackson. */
package it.saga.library.common.json;

import it.saga.library.messages.SagaException;

import java.util.Arrays;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

public final class CmnJSONUtils {

    /** How an object is written: ADD_CLASS_NAME adds its class's name as the property "class". */
    public enum Config {
        ADD_CLASS_NAME
    }

    private static final ObjectMapper JSON = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private CmnJSONUtils() {
    }

    public static String toJson(Object value, Config[] config) throws SagaException {
        try {
            if (value != null && config != null && Arrays.asList(config).contains(Config.ADD_CLASS_NAME)) {
                ObjectNode node = JSON.valueToTree(value);
                node.put("class", value.getClass().getName());
                return JSON.writeValueAsString(node);
            }
            return JSON.writeValueAsString(value);
        } catch (Exception e) {
            throw new SagaException(e);
        }
    }

    /** The object of that class that the JSON describes (properties it does not have, as "class", are skipped). */
    public static Object parse(String json, Class<?> type) throws SagaException {
        try {
            return JSON.readValue(json, type);
        } catch (Exception e) {
            throw new SagaException(e);
        }
    }
}
