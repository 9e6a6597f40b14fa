/* Stand-in for the backend library it.saga.*: a field that the prints of a mailing may be sorted by. */
package it.saga.pubblici.pagamenti.actions.postalizzazione;

import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONObject;

/** A field of the sorting of the prints: its name, its description, and whether it sorts by default; written as JSON in the user's cache. */
public class PagJSonOrdinamentoElement implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private String fieldName;
    private String fieldDes;
    private boolean defaultElement;

    public PagJSonOrdinamentoElement() {
    }

    public PagJSonOrdinamentoElement(String fieldName, String fieldDes, boolean defaultElement) {
        this.fieldName = fieldName;
        this.fieldDes = fieldDes;
        this.defaultElement = defaultElement;
    }

    /** The element that toJSon wrote. */
    public PagJSonOrdinamentoElement(String json) {
        JSONObject js = new JSONObject(json);
        fieldName = js.has("fieldName") && !js.isNull("fieldName") ? js.getString("fieldName") : null;
        fieldDes = js.has("fieldDes") && !js.isNull("fieldDes") ? js.getString("fieldDes") : null;
        defaultElement = js.has("default") && js.getBoolean("default");
    }

    public JSONObject toJSon() throws SagaException {
        try {
            return new JSONObject().put("fieldName", fieldName).put("fieldDes", fieldDes).put("default", defaultElement);
        } catch (Exception e) {
            throw new SagaException(e);
        }
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldDes() {
        return fieldDes;
    }

    public void setFieldDes(String fieldDes) {
        this.fieldDes = fieldDes;
    }

    public boolean isDefault() {
        return defaultElement;
    }

    public void setDefault(boolean defaultElement) {
        this.defaultElement = defaultElement;
    }
}
