/* Stand-in for the backend library it.saga.*: the data a document model is filled with, by name, and the group of models it belongs to. */
package it.saga.pubblici.personale.modelli;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class GpxModelDescriptor {

    private final Map<String, Object> dati = new LinkedHashMap<String, Object>();

    /** The group of the models this data fills; null when the models of the class are not grouped. */
    public String getModelGroup() {
        return null;
    }

    /** The data, by name. */
    public Map<String, Object> getDati() {
        return dati;
    }
}
