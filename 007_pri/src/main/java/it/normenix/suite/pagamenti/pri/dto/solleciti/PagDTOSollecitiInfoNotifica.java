/*
 * Holds the outcome of a notification: number, date, result and recipient. Its fields match those
 * of PagDTOSollecitiNotificaParams, but there is no inheritance or conversion between the two.
 */
package it.normenix.suite.pagamenti.pri.dto.solleciti;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class PagDTOSollecitiInfoNotifica {

    private String numNotifica;
    private Date dataNotifica;
    /**
     * Both CdtDTOPkLite references are kept exactly as passed in and may be null.
     */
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
