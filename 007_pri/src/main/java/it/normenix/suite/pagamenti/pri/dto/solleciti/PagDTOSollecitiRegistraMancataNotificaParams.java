/*
 * Holds the inputs for recording a failed notification: registered-letter number, event date,
 * description, notes and recipient. Each field is stored as given with no checks. The field set is
 * the same as in PagDTOSollecitiInfoMancataNotifica, but the classes share no type.
 */
package it.normenix.suite.pagamenti.pri.dto.solleciti;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class PagDTOSollecitiRegistraMancataNotificaParams {

    /**
     * numRaccomandata is a free String with no format or length check, so an empty or null value
     * passes through unchanged.
     */
    private String numRaccomandata;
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
