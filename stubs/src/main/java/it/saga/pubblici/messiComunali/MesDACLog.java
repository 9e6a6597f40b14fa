/* Stand-in for the backend library it.saga.*: An event of the history of a notification. */
package it.saga.pubblici.messiComunali;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** An event of the history of a notification. */
@Entity
public class MesDACLog extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private MesDACNotifiche notifica;
    private String operazione;
    private String oldValue;
    private String newValue;
    private String note;

    @Override
    public String toString() {
        return operazione;
    }

    public MesDACNotifiche getNotifica() {
        return notifica;
    }

    public void setNotifica(MesDACNotifiche notifica) {
        this.notifica = notifica;
    }

    public String getOperazione() {
        return operazione;
    }

    public void setOperazione(String operazione) {
        this.operazione = operazione;
    }

    public String getOldValue() {
        return oldValue;
    }

    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    public String getNewValue() {
        return newValue;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
