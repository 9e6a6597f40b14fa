/* Stand-in for the backend library it.saga.*: a roll (ruolo) of the compulsory collection, to which documents are handed. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

/** A roll of the compulsory collection. */
@Entity
public class PagDACConcRuoli extends CdtDACPkBaseClass<PagDACConcRuoli> {

    private String des;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    @Override
    public String toString() {
        return des;
    }

    /** The kind of flow of a roll: one of collection (riscossione), whose amounts are kept by tax code and year. */
    public static final Integer TIPO_FLUSSO_RIS = 2;
    /** A flow to the national collection agent (ADER). */
    public static final Integer TIPO_FLUSSO_ADER = 3;
    public static final Integer SPECIE_RUOLO_COATTIVO = 1;
    public static final Integer TIPO_RUOLO_PRINCIPALE = 1;
    /** The species (SPECIE_RUOLO_*), kind (TIPO_RUOLO_*) and instalments of the roll; a cancelled roll. */
    private Integer specieRuolo;
    private Integer tipoRuolo;
    private Integer numRateRuolo;
    private Boolean flgAnnullato;
    /** The application whose documents it collects. */
    private String appPrefix;
    /** Who sends it (kind and person), from which office (codSede). */
    private Integer tipoEnteMittente;
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica enteMittente;
    private Long codSede;
    /** Whether the balance codes of the documents are used. */
    private Boolean flgUsaCodBilancio;
    /** How the interest is calculated (PagCalcoloRuoloConfig.CALCOLO_INTERESSI_*), until when, from which day. */
    private Integer calcoloInteressi;
    @javax.persistence.Temporal(javax.persistence.TemporalType.DATE)
    private java.util.Date dataFinInteressi;
    private Integer tipoDataIniInteressi;
    private String desTipoDataIniInteressi;
    private Boolean flgDataIniIntScadRate;
    /** Additional taxes, the tax code of VAT, the municipality code of the roll. */
    private Boolean flgAddizionali;
    private String codiceTributoIva;
    private String codComuneRuolo;
    /** The creditor office (code and kind) and the suspension, for the flows to the collection agent (ADER). */
    private String codUffEnteCreditore;
    private String tipoUffEnteCreditore;
    private Integer tipSospensione;
    /** The emission that sent the roll. */
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private PagDACConcEmissioni emissione;

    public Integer getSpecieRuolo() {
        return specieRuolo;
    }

    public void setSpecieRuolo(Integer specieRuolo) {
        this.specieRuolo = specieRuolo;
    }

    public Integer getTipoRuolo() {
        return tipoRuolo;
    }

    public void setTipoRuolo(Integer tipoRuolo) {
        this.tipoRuolo = tipoRuolo;
    }

    public Integer getNumRateRuolo() {
        return numRateRuolo;
    }

    public void setNumRateRuolo(Integer numRateRuolo) {
        this.numRateRuolo = numRateRuolo;
    }

    public Boolean getFlgAnnullato() {
        return flgAnnullato;
    }

    public void setFlgAnnullato(Boolean flgAnnullato) {
        this.flgAnnullato = flgAnnullato;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Integer getTipoEnteMittente() {
        return tipoEnteMittente;
    }

    public void setTipoEnteMittente(Integer tipoEnteMittente) {
        this.tipoEnteMittente = tipoEnteMittente;
    }

    public it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica getEnteMittente() {
        return enteMittente;
    }

    public void setEnteMittente(it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica enteMittente) {
        this.enteMittente = enteMittente;
    }

    public Long getCodSede() {
        return codSede;
    }

    public void setCodSede(Long codSede) {
        this.codSede = codSede;
    }

    public Boolean getFlgUsaCodBilancio() {
        return flgUsaCodBilancio;
    }

    public void setFlgUsaCodBilancio(Boolean flgUsaCodBilancio) {
        this.flgUsaCodBilancio = flgUsaCodBilancio;
    }

    public Integer getCalcoloInteressi() {
        return calcoloInteressi;
    }

    public void setCalcoloInteressi(Integer calcoloInteressi) {
        this.calcoloInteressi = calcoloInteressi;
    }

    public java.util.Date getDataFinInteressi() {
        return dataFinInteressi;
    }

    public void setDataFinInteressi(java.util.Date dataFinInteressi) {
        this.dataFinInteressi = dataFinInteressi;
    }

    public Integer getTipoDataIniInteressi() {
        return tipoDataIniInteressi;
    }

    public void setTipoDataIniInteressi(Integer tipoDataIniInteressi) {
        this.tipoDataIniInteressi = tipoDataIniInteressi;
    }

    public String getDesTipoDataIniInteressi() {
        return desTipoDataIniInteressi;
    }

    public void setDesTipoDataIniInteressi(String desTipoDataIniInteressi) {
        this.desTipoDataIniInteressi = desTipoDataIniInteressi;
    }

    public Boolean getFlgDataIniIntScadRate() {
        return flgDataIniIntScadRate;
    }

    public void setFlgDataIniIntScadRate(Boolean flgDataIniIntScadRate) {
        this.flgDataIniIntScadRate = flgDataIniIntScadRate;
    }

    public Boolean getFlgAddizionali() {
        return flgAddizionali;
    }

    public void setFlgAddizionali(Boolean flgAddizionali) {
        this.flgAddizionali = flgAddizionali;
    }

    public String getCodiceTributoIva() {
        return codiceTributoIva;
    }

    public void setCodiceTributoIva(String codiceTributoIva) {
        this.codiceTributoIva = codiceTributoIva;
    }

    public String getCodComuneRuolo() {
        return codComuneRuolo;
    }

    public void setCodComuneRuolo(String codComuneRuolo) {
        this.codComuneRuolo = codComuneRuolo;
    }

    public String getCodUffEnteCreditore() {
        return codUffEnteCreditore;
    }

    public void setCodUffEnteCreditore(String codUffEnteCreditore) {
        this.codUffEnteCreditore = codUffEnteCreditore;
    }

    public String getTipoUffEnteCreditore() {
        return tipoUffEnteCreditore;
    }

    public void setTipoUffEnteCreditore(String tipoUffEnteCreditore) {
        this.tipoUffEnteCreditore = tipoUffEnteCreditore;
    }

    public Integer getTipSospensione() {
        return tipSospensione;
    }

    public void setTipSospensione(Integer tipSospensione) {
        this.tipSospensione = tipSospensione;
    }

    public PagDACConcEmissioni getEmissione() {
        return emissione;
    }

    public void setEmissione(PagDACConcEmissioni emissione) {
        this.emissione = emissione;
    }

    private Integer tipoFlusso;

    public Integer getTipoFlusso() {
        return tipoFlusso;
    }

    public void setTipoFlusso(Integer tipoFlusso) {
        this.tipoFlusso = tipoFlusso;
    }
}
