/* Stand-in for the backend library it.saga.*: a JSON object made from a bean. */
package it.saga.library.repository.misc.json;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/** The bean as JSON text: an object of its properties. */
public class JSONObject {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final Object value;

    public JSONObject(Object value) {
        this.value = value;
    }

    /** The object that the JSON text holds. */
    public JSONObject(String source) {
        try {
            this.value = MAPPER.readTree(source == null ? "" : source);
        } catch (JsonProcessingException e) {
            throw new JSONException("JSONObject text can't be read: " + source, e);
        }
        if (!((JsonNode) value).isObject()) {
            throw new JSONException("JSONObject text must begin with '{': " + source);
        }
    }

    /** True when the key is missing or null. */
    public boolean isNull(String key) {
        JsonNode node = node().get(key);
        return node == null || node.isNull();
    }

    public long getLong(String key) {
        JsonNode node = required(key);
        if (node.isNumber() || node.isTextual() && node.asText().matches("-?\\d+")) {
            return node.asLong();
        }
        throw new JSONException("JSONObject[\"" + key + "\"] is not a number.");
    }

    public String getString(String key) {
        return required(key).asText();
    }

    public boolean getBoolean(String key) {
        JsonNode node = required(key);
        if (node.isBoolean() || node.isTextual() && node.asText().matches("(?i)true|false")) {
            return node.asBoolean();
        }
        throw new JSONException("JSONObject[\"" + key + "\"] is not a Boolean.");
    }

    /** The node of the key as it was read; a missing or null key is refused. */
    private JsonNode required(String key) {
        JsonNode node = node().get(key);
        if (node == null || node.isNull()) {
            throw new JSONException("JSONObject[\"" + key + "\"] not found.");
        }
        return node;
    }

    /** The object as JSON, which is also how a REST answer writes it. */
    @com.fasterxml.jackson.annotation.JsonValue
    private JsonNode node() {
        return value instanceof JsonNode ? (JsonNode) value : MAPPER.valueToTree(value);
    }

    @Override
    public String toString() {
        try {
            return MAPPER.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** An empty object, to which put adds the values. */
    public JSONObject() {
        this(MAPPER.createObjectNode());
    }

    /** Sets the key to the value (a text, number, flag or bean) and returns this object. */
    public JSONObject put(String key, Object value) throws JSONException {
        if (!(this.value instanceof ObjectNode)) {
            throw new JSONException("JSONObject made from a bean can't be changed.");
        }
        ((ObjectNode) this.value).set(key, MAPPER.valueToTree(value));
        return this;
    }

    public boolean has(String key) {
        return node().has(key);
    }

    /** True when the key is there with a value that is not null. */
    public boolean hasNotNull(String key) {
        return has(key) && !isNull(key);
    }

    public int getInt(String key) {
        return (int) getLong(key);
    }

    public JSONObject getJSONObject(String key) {
        JsonNode node = required(key);
        if (!node.isObject()) {
            throw new JSONException("JSONObject[\"" + key + "\"] is not a JSONObject.");
        }
        return new JSONObject((Object) node);
    }

    public JSONArray<Object> getJSONArray(String key) {
        JsonNode node = required(key);
        if (!node.isArray()) {
            throw new JSONException("JSONObject[\"" + key + "\"] is not a JSONArray.");
        }
        return new JSONArray<Object>(node);
    }

    /** Adds the value to the array of the key, made when the key has none. */
    public JSONObject append(String key, Object value) throws JSONException {
        if (!(this.value instanceof ObjectNode)) {
            throw new JSONException("JSONObject made from a bean can't be changed.");
        }
        JsonNode old = ((ObjectNode) this.value).get(key);
        if (old != null && !old.isArray()) {
            throw new JSONException("JSONObject[\"" + key + "\"] is not a JSONArray.");
        }
        (old == null ? ((ObjectNode) this.value).putArray(key) : (com.fasterxml.jackson.databind.node.ArrayNode) old).add(MAPPER.valueToTree(value));
        return this;
    }

    /** The array of the key, each element read as the type. */
    public <T> JSONArray<T> getJSONArray(String key, Class<T> type) {
        JsonNode node = required(key);
        if (!node.isArray()) {
            throw new JSONException("JSONObject[\"" + key + "\"] is not a JSONArray.");
        }
        java.util.List<T> elements = new java.util.ArrayList<>();
        for (JsonNode element : node) {
            elements.add(MAPPER.convertValue(element, type));
        }
        return new JSONArray<T>(elements);
    }

    public double getDouble(String key) {
        JsonNode node = required(key);
        if (node.isNumber() || node.isTextual() && node.asText().matches("-?\\d+(\\.\\d+)?")) {
            return node.asDouble();
        }
        throw new JSONException("JSONObject[\"" + key + "\"] is not a number.");
    }

    /** The value that stands for JSON null: its text is "null". */
    public static final Object NULL = new Object() {
        @Override
        public String toString() {
            return "null";
        }
    };

    /**
     * The value of the key: a text as its String, a number as its Number, a boolean as its Boolean, null as NULL,
     * an object or array as its JSON node (whose text is its JSON); a missing key is refused.
     */
    public Object get(String key) {
        JsonNode node = node().get(key);
        if (node == null) {
            throw new JSONException("JSONObject[\"" + key + "\"] not found.");
        }
        if (node.isNull()) {
            return NULL;
        }
        if (node.isTextual()) {
            return node.asText();
        }
        if (node.isNumber()) {
            return node.numberValue();
        }
        if (node.isBoolean()) {
            return node.booleanValue();
        }
        return node;
    }
}
