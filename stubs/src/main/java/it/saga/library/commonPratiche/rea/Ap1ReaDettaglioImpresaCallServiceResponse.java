/* Stand-in for the backend library it.saga.*: the register of companies' answer to a practice sent to it: the outcome and, when it was filed, its protocol. */
package it.saga.library.commonPratiche.rea;


public class Ap1ReaDettaglioImpresaCallServiceResponse {

    private int esitoRichiesta;
    private String dettaglioEsitoRichiesta;
    private String numeroProtocollo;
    private String annoProtocollo;
    private String dtProtocolloRi;
    private String numeroRea;
    private String ufficioRi;
    private String alboProtocollo;
    private String tipoProtocollo;

    public int getEsitoRichiesta() {
        return esitoRichiesta;
    }

    public void setEsitoRichiesta(int esitoRichiesta) {
        this.esitoRichiesta = esitoRichiesta;
    }

    public String getDettaglioEsitoRichiesta() {
        return dettaglioEsitoRichiesta;
    }

    public void setDettaglioEsitoRichiesta(String dettaglioEsitoRichiesta) {
        this.dettaglioEsitoRichiesta = dettaglioEsitoRichiesta;
    }

    public String getNumeroProtocollo() {
        return numeroProtocollo;
    }

    public void setNumeroProtocollo(String numeroProtocollo) {
        this.numeroProtocollo = numeroProtocollo;
    }

    public String getAnnoProtocollo() {
        return annoProtocollo;
    }

    public void setAnnoProtocollo(String annoProtocollo) {
        this.annoProtocollo = annoProtocollo;
    }

    public String getDtProtocolloRi() {
        return dtProtocolloRi;
    }

    public void setDtProtocolloRi(String dtProtocolloRi) {
        this.dtProtocolloRi = dtProtocolloRi;
    }

    public String getNumeroRea() {
        return numeroRea;
    }

    public void setNumeroRea(String numeroRea) {
        this.numeroRea = numeroRea;
    }

    public String getUfficioRi() {
        return ufficioRi;
    }

    public void setUfficioRi(String ufficioRi) {
        this.ufficioRi = ufficioRi;
    }

    public String getAlboProtocollo() {
        return alboProtocollo;
    }

    public void setAlboProtocollo(String alboProtocollo) {
        this.alboProtocollo = alboProtocollo;
    }

    public String getTipoProtocollo() {
        return tipoProtocollo;
    }

    public void setTipoProtocollo(String tipoProtocollo) {
        this.tipoProtocollo = tipoProtocollo;
    }
}
