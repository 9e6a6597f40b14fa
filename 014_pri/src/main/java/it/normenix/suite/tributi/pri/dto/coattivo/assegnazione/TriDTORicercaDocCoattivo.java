/*
 * Holds a set of search criteria as plain mutable properties with no logic. The fields are
 * CdtDTOPkLite references, Boolean flags, a text type code, and lower and upper bounds given as
 * Min and Max pairs of Date and Integer fields. TriDTORicercaDocCoattivoSearch carries it together
 * with pagination settings, so any code that reads that wrapper gets these values unchanged. Every
 * field is a wrapper type that starts as null, which lets a caller leave any criterion unset; the
 * class sets no defaults and does not check that values fit together.
 */
package it.normenix.suite.tributi.pri.dto.coattivo.assegnazione;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class TriDTORicercaDocCoattivo extends CdtDTOBase {

    private String appPrefix;
    /**
     * Two separate CdtDTOPkLite references, spedizioneCoattiva and spedizioneOrdinaria, are kept,
     * and setting one never touches the other.
     */
    private CdtDTOPkLite spedizioneCoattiva;
    /**
     * Three-state flag: true, false, or null when the caller leaves it unset; the same holds for
     * flgRicorso, flgInfedelta, flgOmissione and flgLiquidazione.
     */
    private Boolean isRimozione;
    /**
     * The type code is kept as free text, and any String, empty or null included, is stored
     * without validation.
     */
    private String tipoDocumento;
    private CdtDTOPkLite macroServizio;
    /**
     * Each date bound is stored on its own, so either side of a Min/Max pair may be null; the
     * other date pairs below follow the same pattern.
     */
    private Date dataScadenzaMin;
    private Date dataScadenzaMax;
    private Boolean flgRicorso;
    /**
     * Integer Min/Max pair. As with every pair here, the two setters are independent, so nothing
     * rejects a Min greater than its Max.
     */
    private Integer annoImpostaDettagliMin;
    private Integer annoImpostaDettagliMax;
    private Date dataEmissioneMin;
    private Date dataEmissioneMax;
    private Date dataNotificaMin;
    private Date dataNotificaMax;
    private CdtDTOPkLite spedizioneOrdinaria;
    private Boolean flgInfedelta;
    private Boolean flgOmissione;
    private Boolean flgLiquidazione;
    /**
     * Long keys held as wrappers, together with idComune; unboxing either one while it is null
     * throws NullPointerException.
     */
    private Long idAcl;
    /**
     * Double wrapper, so an unset threshold is null rather than 0.0, and a caller must handle null
     * before unboxing or a NullPointerException follows.
     */
    private Double sogliaMinima;
    private Long idComune;
    /**
     * The reference is held as given, so changing the CdtDTOPkLite object after setting it also
     * changes what getAnagrafica returns.
     */
    private CdtDTOPkLite anagrafica;
    
    /**
     * No bounds check links numDocMin and numDocMax: setNumDocMin(10) followed by setNumDocMax(5)
     * stores both values unchanged, which leaves any range check to the code that reads them.
     */
    private Integer numDocMin;
    private Integer numDocMax;
    private Integer numAnnualeProvvMin;
    private Integer numAnnualeProvvMax;
    /**
     * Integer codes, here and in oneri, with no range or allowed-value check; any int, or null, is
     * accepted.
     */
    private Integer tipoInsoluto;
    private Integer oneri;

    /**
     * Leaves every field null, and callers fill only the criteria they need through the setters.
     */
    public TriDTORicercaDocCoattivo() {
        super();
    }

    public void setAppPrefix(final String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getAppPrefix() {
        return this.appPrefix;
    }

    public void setSpedizioneCoattiva(final CdtDTOPkLite spedizioneCoattiva) {
        this.spedizioneCoattiva = spedizioneCoattiva;
    }

    public CdtDTOPkLite getSpedizioneCoattiva() {
        return this.spedizioneCoattiva;
    }

    public void setIsRimozione(final Boolean isRimozione) {
        this.isRimozione = isRimozione;
    }

    public Boolean getIsRimozione() {
        return this.isRimozione;
    }

    public void setTipoDocumento(final String tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }

    public String getTipoDocumento() {
        return this.tipoDocumento;
    }

    public void setAnnoImpostaDettagliMin(final Integer annoImpostaDettagliMin) {
        this.annoImpostaDettagliMin = annoImpostaDettagliMin;
    }

    public Integer getAnnoImpostaDettagliMin() {
        return this.annoImpostaDettagliMin;
    }

    public void setAnnoImpostaDettagliMax(final Integer annoImpostaDettagliMax) {
        this.annoImpostaDettagliMax = annoImpostaDettagliMax;
    }

    public Integer getAnnoImpostaDettagliMax() {
        return this.annoImpostaDettagliMax;
    }

    public void setDataEmissioneMin(final Date dataEmissioneMin) {
        this.dataEmissioneMin = dataEmissioneMin;
    }

    public Date getDataEmissioneMin() {
        return this.dataEmissioneMin;
    }

    public void setDataEmissioneMax(final Date dataEmissioneMax) {
        this.dataEmissioneMax = dataEmissioneMax;
    }

    public Date getDataEmissioneMax() {
        return this.dataEmissioneMax;
    }

    public void setDataNotificaMin(final Date dataNotificaMin) {
        this.dataNotificaMin = dataNotificaMin;
    }

    public Date getDataNotificaMin() {
        return this.dataNotificaMin;
    }

    public void setDataNotificaMax(final Date dataNotificaMax) {
        this.dataNotificaMax = dataNotificaMax;
    }

    public Date getDataNotificaMax() {
        return this.dataNotificaMax;
    }

    public void setSpedizioneOrdinaria(final CdtDTOPkLite spedizioneOrdinaria) {
        this.spedizioneOrdinaria = spedizioneOrdinaria;
    }

    public CdtDTOPkLite getSpedizioneOrdinaria() {
        return this.spedizioneOrdinaria;
    }

    public void setFlgInfedelta(final Boolean flgInfedelta) {
        this.flgInfedelta = flgInfedelta;
    }

    public Boolean getFlgInfedelta() {
        return this.flgInfedelta;
    }

    public void setFlgOmissione(final Boolean flgOmissione) {
        this.flgOmissione = flgOmissione;
    }

    public Boolean getFlgOmissione() {
        return this.flgOmissione;
    }

    public void setFlgLiquidazione(final Boolean flgLiquidazione) {
        this.flgLiquidazione = flgLiquidazione;
    }

    public Boolean getFlgLiquidazione() {
        return this.flgLiquidazione;
    }

    public void setMacroServizio(final CdtDTOPkLite macroServizio) {
        this.macroServizio = macroServizio;
    }

    public CdtDTOPkLite getMacroServizio() {
        return this.macroServizio;
    }

    public void setDataScadenzaMin(final Date dataScadenzaMin) {
        this.dataScadenzaMin = dataScadenzaMin;
    }

    public Date getDataScadenzaMin() {
        return this.dataScadenzaMin;
    }

    public void setDataScadenzaMax(final Date dataScadenzaMax) {
        this.dataScadenzaMax = dataScadenzaMax;
    }

    public Date getDataScadenzaMax() {
        return this.dataScadenzaMax;
    }

    public void setIdAcl(final Long idAcl) {
        this.idAcl = idAcl;
    }

    public Long getIdAcl() {
        return this.idAcl;
    }

    public void setFlgRicorso(final Boolean flgRicorso) {
        this.flgRicorso = flgRicorso;
    }

    public Boolean getFlgRicorso() {
        return this.flgRicorso;
    }

    public void setSogliaMinima(final Double sogliaMinima) {
        this.sogliaMinima = sogliaMinima;
    }

    public Double getSogliaMinima() {
        return this.sogliaMinima;
    }

    public void setIdComune(final Long idComune) {
        this.idComune = idComune;
    }

    public Long getIdComune() {
        return this.idComune;
    }

    public void setAnagrafica(CdtDTOPkLite anagrafica) {
        this.anagrafica = anagrafica;
    }

    public CdtDTOPkLite getAnagrafica() {
        return anagrafica;
    }
    

    public void setTipoInsoluto(final Integer tipoInsoluto) {
        this.tipoInsoluto = tipoInsoluto;
    }

    public Integer getTipoInsoluto() {
        return this.tipoInsoluto;
    }

    public void setNumAnnualeProvvMin(final Integer numAnnualeProvvMin) {
        this.numAnnualeProvvMin = numAnnualeProvvMin;
    }

    public Integer getNumAnnualeProvvMin() {
        return this.numAnnualeProvvMin;
    }

    public void setNumAnnualeProvvMax(final Integer numAnnualeProvvMax) {
        this.numAnnualeProvvMax = numAnnualeProvvMax;
    }

    public Integer getNumAnnualeProvvMax() {
        return this.numAnnualeProvvMax;
    }

    public void setNumDocMin(final Integer numDocMin) {
        this.numDocMin = numDocMin;
    }

    public Integer getNumDocMin() {
        return this.numDocMin;
    }

    public void setNumDocMax(final Integer numDocMax) {
        this.numDocMax = numDocMax;
    }

    public Integer getNumDocMax() {
        return this.numDocMax;
    }

    public void setOneri(final Integer oneri) {
        this.oneri = oneri;
    }

    public Integer getOneri() {
        return this.oneri;
    }

}
