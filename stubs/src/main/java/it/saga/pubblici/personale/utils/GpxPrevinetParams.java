/* Stand-in for the backend library it.saga.*: the parameters of the export of the pension fund's file (entity, runs, fund, sender, dates, what the file holds). */
package it.saga.pubblici.personale.utils;

public class GpxPrevinetParams implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private Long idEnte;
    private java.util.List<Long> elabSel;
    private Long idFondo;
    private Boolean flgAdesccnl;
    private Boolean flgAnagrafica;
    private java.util.Date dtaAssunzione;
    private Boolean flgStampaAnag;
    private java.util.Date dtaInvio;
    private java.util.Date dtaValuta;
    private String nomeMittente;
    private String codMittente;
    private String numProtocollo;
    private String adesCcnl;

    public Long getIdEnte() {
        return idEnte;
    }

    public void setIdEnte(Long idEnte) {
        this.idEnte = idEnte;
    }

    public java.util.List<Long> getElabSel() {
        return elabSel;
    }

    public void setElabSel(java.util.List<Long> elabSel) {
        this.elabSel = elabSel;
    }

    public Long getIdFondo() {
        return idFondo;
    }

    public void setIdFondo(Long idFondo) {
        this.idFondo = idFondo;
    }

    public Boolean getFlgAdesccnl() {
        return flgAdesccnl;
    }

    public void setFlgAdesccnl(Boolean flgAdesccnl) {
        this.flgAdesccnl = flgAdesccnl;
    }

    public Boolean getFlgAnagrafica() {
        return flgAnagrafica;
    }

    public void setFlgAnagrafica(Boolean flgAnagrafica) {
        this.flgAnagrafica = flgAnagrafica;
    }

    public java.util.Date getDtaAssunzione() {
        return dtaAssunzione;
    }

    public void setDtaAssunzione(java.util.Date dtaAssunzione) {
        this.dtaAssunzione = dtaAssunzione;
    }

    public Boolean getFlgStampaAnag() {
        return flgStampaAnag;
    }

    public void setFlgStampaAnag(Boolean flgStampaAnag) {
        this.flgStampaAnag = flgStampaAnag;
    }

    public java.util.Date getDtaInvio() {
        return dtaInvio;
    }

    public void setDtaInvio(java.util.Date dtaInvio) {
        this.dtaInvio = dtaInvio;
    }

    public java.util.Date getDtaValuta() {
        return dtaValuta;
    }

    public void setDtaValuta(java.util.Date dtaValuta) {
        this.dtaValuta = dtaValuta;
    }

    public String getNomeMittente() {
        return nomeMittente;
    }

    public void setNomeMittente(String nomeMittente) {
        this.nomeMittente = nomeMittente;
    }

    public String getCodMittente() {
        return codMittente;
    }

    public void setCodMittente(String codMittente) {
        this.codMittente = codMittente;
    }

    public String getNumProtocollo() {
        return numProtocollo;
    }

    public void setNumProtocollo(String numProtocollo) {
        this.numProtocollo = numProtocollo;
    }

    public String getAdesCcnl() {
        return adesCcnl;
    }

    public void setAdesCcnl(String adesCcnl) {
        this.adesCcnl = adesCcnl;
    }
}
