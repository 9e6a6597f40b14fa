/*
 * Holds one history entry as a plain bean: the notification it belongs to, the operation name, the
 * value before and after, and a note.
 */
package it.normenix.suite.messicomunali.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** An event of the history of a notification. */
public class MesDTOLog extends CdtDTOLogBase {

    private CdtDTOPkLite notifica;
    private String operazione;
    /**
     * oldValue and newValue are Strings, so whatever changed is stored in text form; either may be
     * null since nothing here requires them.
     */
    private String oldValue;
    private String newValue;
    private String note;

    public CdtDTOPkLite getNotifica() {
        return notifica;
    }

    public void setNotifica(CdtDTOPkLite notifica) {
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
