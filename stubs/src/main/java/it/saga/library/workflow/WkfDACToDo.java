/* Stand-in for the backend library it.saga.*: entity WkfDACToDo (an activity on a user's to-do list), shown by its description. */
package it.saga.library.workflow;

import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.FetchType;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class WkfDACToDo extends CdtDACLogBaseClass {

    private String descrizione;

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    @Override
    public String toString() {
        return descrizione;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private WkfDACInstance instance;

    public WkfDACInstance getInstance() {
        return instance;
    }

    public void setInstance(WkfDACInstance instance) {
        this.instance = instance;
    }

    private String motivoAssegnazione;

    public String getMotivoAssegnazione() {
        return motivoAssegnazione;
    }

    public void setMotivoAssegnazione(String motivoAssegnazione) {
        this.motivoAssegnazione = motivoAssegnazione;
    }

    @Lob
    private byte[] parametri;

    public byte[] getParametri() {
        return parametri;
    }

    public void setParametri(byte[] parametri) {
        this.parametri = parametri;
    }

    /** Why the to-do was assigned to its user. */
    public String getMotivoAssegnazione(it.saga.library.authentication.AutCFGUserSession session) {
        return motivoAssegnazione;
    }

    /** The parameters of the to-do's action, as stored (a serialized map of name and value). */
    @SuppressWarnings("unchecked")
    public java.util.Map<String, Object> readParametri() throws it.saga.library.messages.SagaException {
        if (parametri == null) {
            return new java.util.LinkedHashMap<>();
        }
        try (java.io.ObjectInputStream in = new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(parametri))) {
            return (java.util.Map<String, Object>) in.readObject();
        } catch (java.io.IOException | ClassNotFoundException e) {
            throw new it.saga.library.messages.SagaException(e);
        }
    }

    /** Stores the parameters of the to-do's action (serialized). */
    public void writeParametri(java.util.Map<String, Object> values) throws it.saga.library.messages.SagaException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bytes)) {
            out.writeObject(new java.util.LinkedHashMap<>(values));
        } catch (java.io.IOException e) {
            throw new it.saga.library.messages.SagaException(e);
        }
        parametri = bytes.toByteArray();
    }

    private Boolean presoInCarico;

    public Boolean getPresoInCarico() {
        return presoInCarico;
    }

    public void setPresoInCarico(Boolean presoInCarico) {
        this.presoInCarico = presoInCarico;
    }
}
