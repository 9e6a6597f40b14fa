/*
 * Single-field bean holding a note String, null until set.
 */
package it.normenix.suite.pagamenti.pri.dto.solleciti;

public class PagDTOSollecitiDettagli {

    private String note;

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }
}
