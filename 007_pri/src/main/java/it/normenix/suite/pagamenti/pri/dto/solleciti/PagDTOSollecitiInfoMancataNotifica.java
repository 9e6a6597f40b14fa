/*
 * Holds the details of a failed notification: registered-letter number, event date, description,
 * notes and recipient. Its fields match those of PagDTOSollecitiRegistraMancataNotificaParams, but
 * the two classes have no common type, so moving data between them means copying each field.
 */
package it.normenix.suite.pagamenti.pri.dto.solleciti;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class PagDTOSollecitiInfoMancataNotifica {

    private String numRaccomandata;
    /**
     * The Date is stored by reference, so later changes to the caller's object show through the
     * getter.
     */
    private Date dataEvento;
    private String desMancataNotifica;
    private String note;
    private CdtDTOPkLite destinatario;

    public void setNumRaccomandata(String numRaccomandata) {
        this.numRaccomandata = numRaccomandata;
    }

    public String getNumRaccomandata() {
        return numRaccomandata;
    }

    public void setDataEvento(Date dataEvento) {
        this.dataEvento = dataEvento;
    }

    public Date getDataEvento() {
        return dataEvento;
    }

    public void setDesMancataNotifica(String desMancataNotifica) {
        this.desMancataNotifica = desMancataNotifica;
    }

    public String getDesMancataNotifica() {
        return desMancataNotifica;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    public void setDestinatario(CdtDTOPkLite destinatario) {
        this.destinatario = destinatario;
    }

    public CdtDTOPkLite getDestinatario() {
        return destinatario;
    }

}
