/*
 * Holds one procedure by which a contracting party is chosen, as a code, a description and a note.
 * All three are Strings stored as given, and each starts null.
 */
package it.normenix.suite.contratti.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** A procedure by which the contracting party is chosen. */
public class CttDTOProcedureSceltaContraenti extends CdtDTOLogBase {

    private String cod;
    private String des;
    private String note;

    public String getCod() {
        return cod;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
