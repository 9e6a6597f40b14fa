/*
 * Holds the inputs for recording a notification: number, date, result and recipient. It is the
 * base class of PagDTOSollecitiNotificaOpMassivaParams, so every field here also belongs to that
 * class. Nothing is validated or defaulted.
 */
package it.normenix.suite.pagamenti.pri.dto.solleciti;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class PagDTOSollecitiNotificaParams {

    private String numNotifica;
    /**
     * The Date is kept by reference, so a caller that reuses and changes the same Date object also
     * changes the stored value.
     */
    private Date dataNotifica;
    private CdtDTOPkLite esitoNotifica;
    private CdtDTOPkLite destinatario;

    public void setNumNotifica(String numNotifica) {
        this.numNotifica = numNotifica;
    }

    public String getNumNotifica() {
        return numNotifica;
    }

    public void setDataNotifica(Date dataNotifica) {
        this.dataNotifica = dataNotifica;
    }

    public Date getDataNotifica() {
        return dataNotifica;
    }

    public void setEsitoNotifica(CdtDTOPkLite esitoNotifica) {
        this.esitoNotifica = esitoNotifica;
    }

    public CdtDTOPkLite getEsitoNotifica() {
        return esitoNotifica;
    }

    public void setDestinatario(CdtDTOPkLite destinatario) {
        this.destinatario = destinatario;
    }

    public CdtDTOPkLite getDestinatario() {
        return destinatario;
    }

}
