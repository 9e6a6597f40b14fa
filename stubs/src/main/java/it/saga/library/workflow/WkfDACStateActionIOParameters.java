/* Stand-in for the backend library it.saga.*: the parameters that a workflow state's action of a to-do reads and writes (name and value), with the instance they belong to. */
package it.saga.library.workflow;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class WkfDACStateActionIOParameters implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    /** The parameters by name. */
    public Map<String, Object> parameters = new LinkedHashMap<>();

    private Long idInstance;

    public Object get(String name) {
        return parameters.get(name);
    }

    /** The parameter as text (any value's text), or null. */
    public String getString(String name) {
        Object value = parameters.get(name);
        return value == null ? null : value.toString();
    }

    /** The parameter as a number (a number or the text of one), or null. */
    public Long getLong(String name) {
        Object value = parameters.get(name);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? null : Long.valueOf(value.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The parameter as a date, or null. */
    public Date getDate(String name) {
        Object value = parameters.get(name);
        return value instanceof Date ? (Date) value : null;
    }

    /** The parameter as a list of texts (a text's lines, separated by commas or new lines), or null. */
    public String[] getStringArray(String name) {
        Object value = parameters.get(name);
        if (value instanceof String[]) {
            return (String[]) value;
        }
        return value == null ? null : value.toString().split("\\s*[,\\n]\\s*");
    }

    public void put(String name, Long value) {
        parameters.put(name, value);
    }

    public void put(String name, String value) {
        parameters.put(name, value);
    }

    public Long getIdInstance() {
        return idInstance;
    }

    public void setIdInstance(Long idInstance) {
        this.idInstance = idInstance;
    }

    /** The workflow instance the parameters belong to, or null. */
    public WkfDACInstance getInstance(AutCFGUserSession session) throws SagaException {
        try {
            return idInstance == null ? null : CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).read(session, new WkfDACInstance(), idInstance);
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }
}
