/* Stand-in for the backend library it.saga.*: a row of the contract search. */
package it.saga.pubblici.contratti.query.web;

import java.util.Date;

/** A row of the contract search. */
public class CttWebContrattiSearchResult {

    private Long pkid;
    private Long cod;
    private String oggetto;
    private String desTipoContratto;
    private Integer stato;
    private String contraenti;
    private Date dataDecorrenza;
    private Date dataStipula;
    private Date dataScadenza;
    private String desRepertorio;
    private String numRepertorio;
    private Integer annoRepertorio;
    private String desRepertorioEsterno;
    private String numRepertorioEsterno;
    private Integer annoRepertorioEsterno;
    private String desTipoIntervento;
    private Double importo;
    private Double importoTotale;
    private Boolean flgAttoPubblico;
    private Boolean flgAVCP;
    private Boolean flgEProcurement;
    private Boolean flgArt59;
    private String note;
    private String CIG;
    private String CUP;
    private Date dataRegistrazione;
    private String numRegistrazione;
    private String serieRegistrazione;
    private String ufficioRegistrazione;
    private String comuneRegistrazione;
    private String proceduraSceltaContraenti;

    public Long getPkid() {
        return pkid;
    }

    public void setPkid(Long pkid) {
        this.pkid = pkid;
    }

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public String getOggetto() {
        return oggetto;
    }

    public void setOggetto(String oggetto) {
        this.oggetto = oggetto;
    }

    public String getDesTipoContratto() {
        return desTipoContratto;
    }

    public void setDesTipoContratto(String desTipoContratto) {
        this.desTipoContratto = desTipoContratto;
    }

    public Integer getStato() {
        return stato;
    }

    public void setStato(Integer stato) {
        this.stato = stato;
    }

    public String getContraenti() {
        return contraenti;
    }

    public void setContraenti(String contraenti) {
        this.contraenti = contraenti;
    }

    public Date getDataDecorrenza() {
        return dataDecorrenza;
    }

    public void setDataDecorrenza(Date dataDecorrenza) {
        this.dataDecorrenza = dataDecorrenza;
    }

    public Date getDataStipula() {
        return dataStipula;
    }

    public void setDataStipula(Date dataStipula) {
        this.dataStipula = dataStipula;
    }

    public Date getDataScadenza() {
        return dataScadenza;
    }

    public void setDataScadenza(Date dataScadenza) {
        this.dataScadenza = dataScadenza;
    }

    public String getDesRepertorio() {
        return desRepertorio;
    }

    public void setDesRepertorio(String desRepertorio) {
        this.desRepertorio = desRepertorio;
    }

    public String getNumRepertorio() {
        return numRepertorio;
    }

    public void setNumRepertorio(String numRepertorio) {
        this.numRepertorio = numRepertorio;
    }

    public Integer getAnnoRepertorio() {
        return annoRepertorio;
    }

    public void setAnnoRepertorio(Integer annoRepertorio) {
        this.annoRepertorio = annoRepertorio;
    }

    public String getDesRepertorioEsterno() {
        return desRepertorioEsterno;
    }

    public void setDesRepertorioEsterno(String desRepertorioEsterno) {
        this.desRepertorioEsterno = desRepertorioEsterno;
    }

    public String getNumRepertorioEsterno() {
        return numRepertorioEsterno;
    }

    public void setNumRepertorioEsterno(String numRepertorioEsterno) {
        this.numRepertorioEsterno = numRepertorioEsterno;
    }

    public Integer getAnnoRepertorioEsterno() {
        return annoRepertorioEsterno;
    }

    public void setAnnoRepertorioEsterno(Integer annoRepertorioEsterno) {
        this.annoRepertorioEsterno = annoRepertorioEsterno;
    }

    public String getDesTipoIntervento() {
        return desTipoIntervento;
    }

    public void setDesTipoIntervento(String desTipoIntervento) {
        this.desTipoIntervento = desTipoIntervento;
    }

    public Double getImporto() {
        return importo;
    }

    public void setImporto(Double importo) {
        this.importo = importo;
    }

    public Double getImportoTotale() {
        return importoTotale;
    }

    public void setImportoTotale(Double importoTotale) {
        this.importoTotale = importoTotale;
    }

    public Boolean getFlgAttoPubblico() {
        return flgAttoPubblico;
    }

    public void setFlgAttoPubblico(Boolean flgAttoPubblico) {
        this.flgAttoPubblico = flgAttoPubblico;
    }

    public Boolean getFlgAVCP() {
        return flgAVCP;
    }

    public void setFlgAVCP(Boolean flgAVCP) {
        this.flgAVCP = flgAVCP;
    }

    public Boolean getFlgEProcurement() {
        return flgEProcurement;
    }

    public void setFlgEProcurement(Boolean flgEProcurement) {
        this.flgEProcurement = flgEProcurement;
    }

    public Boolean getFlgArt59() {
        return flgArt59;
    }

    public void setFlgArt59(Boolean flgArt59) {
        this.flgArt59 = flgArt59;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCIG() {
        return CIG;
    }

    public void setCIG(String CIG) {
        this.CIG = CIG;
    }

    public String getCUP() {
        return CUP;
    }

    public void setCUP(String CUP) {
        this.CUP = CUP;
    }

    public Date getDataRegistrazione() {
        return dataRegistrazione;
    }

    public void setDataRegistrazione(Date dataRegistrazione) {
        this.dataRegistrazione = dataRegistrazione;
    }

    public String getNumRegistrazione() {
        return numRegistrazione;
    }

    public void setNumRegistrazione(String numRegistrazione) {
        this.numRegistrazione = numRegistrazione;
    }

    public String getSerieRegistrazione() {
        return serieRegistrazione;
    }

    public void setSerieRegistrazione(String serieRegistrazione) {
        this.serieRegistrazione = serieRegistrazione;
    }

    public String getUfficioRegistrazione() {
        return ufficioRegistrazione;
    }

    public void setUfficioRegistrazione(String ufficioRegistrazione) {
        this.ufficioRegistrazione = ufficioRegistrazione;
    }

    public String getComuneRegistrazione() {
        return comuneRegistrazione;
    }

    public void setComuneRegistrazione(String comuneRegistrazione) {
        this.comuneRegistrazione = comuneRegistrazione;
    }

    public String getProceduraSceltaContraenti() {
        return proceduraSceltaContraenti;
    }

    public void setProceduraSceltaContraenti(String proceduraSceltaContraenti) {
        this.proceduraSceltaContraenti = proceduraSceltaContraenti;
    }
}
