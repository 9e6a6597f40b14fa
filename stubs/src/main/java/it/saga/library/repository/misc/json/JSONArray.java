/* Stand-in for the backend library it.saga.*: a JSON array made from a list of beans. */
package it.saga.library.repository.misc.json;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

/** The list as JSON text: an array of its elements. */
public class JSONArray<T> {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final Object value;

    public JSONArray(java.util.List<T> value) {
        this.value = value;
    }

    @Override
    public String toString() {
        try {
            return MAPPER.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The array that a JSON text holds (its elements as read). */
    JSONArray(com.fasterxml.jackson.databind.JsonNode array) {
        this.value = array;
    }

    public int length() {
        return value instanceof com.fasterxml.jackson.databind.JsonNode ? ((com.fasterxml.jackson.databind.JsonNode) value).size()
                : ((java.util.List<?>) value).size();
    }

    /** The element at that place: a text, number or flag as such, an object or array as JSON. */
    public Object get(int index) {
        if (!(value instanceof com.fasterxml.jackson.databind.JsonNode)) {
            return ((java.util.List<?>) value).get(index);
        }
        com.fasterxml.jackson.databind.JsonNode node = ((com.fasterxml.jackson.databind.JsonNode) value).get(index);
        if (node == null) {
            throw new JSONException("JSONArray[" + index + "] not found.");
        }
        return node.isTextual() ? node.asText() : node.isNumber() ? node.numberValue() : node.isBoolean() ? (Object) node.asBoolean()
                : node.isObject() ? new JSONObject((Object) node) : node.isArray() ? new JSONArray<Object>(node) : null;
    }

    /** The elements in order, as get gives them. */
    @SuppressWarnings("unchecked")
    public java.util.Iterator<T> iterator() {
        java.util.List<T> elements = new java.util.ArrayList<>();
        for (int i = 0; i < length(); i++) {
            elements.add((T) get(i));
        }
        return elements.iterator();
    }

    /** The element at that place, which must be an object. */
    public JSONObject getJSONObject(int index) {
        Object element = get(index);
        if (!(element instanceof JSONObject)) {
            throw new JSONException("JSONArray[" + index + "] is not a JSONObject.");
        }
        return (JSONObject) element;
    }
}
