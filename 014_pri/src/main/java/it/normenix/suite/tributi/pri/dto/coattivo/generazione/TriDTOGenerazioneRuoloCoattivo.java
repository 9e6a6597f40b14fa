/*
 * Holds the settings for a generation request as plain mutable properties on top of CdtDTOBase,
 * with no logic beyond getters and setters. Some fields sit side by side, such as
 * flgCalcolaOneriEsecutivi beside dataCalcoloOneriEsecutivi and tipoEnteMittente beside
 * enteMittente. The class stores each one independently and enforces no link between them. Every
 * field is a wrapper that starts null, so whoever consumes the object must tell unset from false
 * or zero; the class itself sets no defaults and cross-checks nothing.
 */
package it.normenix.suite.tributi.pri.dto.coattivo.generazione;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class TriDTOGenerazioneRuoloCoattivo extends CdtDTOBase {

    private String appPrefix;
    private CdtDTOPkLite spedizione;
    private String descrizione;
    private Integer tipoFlusso;
    private Boolean flgUsaCodBilancio;
    /**
     * The flag and the date are set separately: setting the flag to true does not fill
     * dataCalcoloOneriEsecutivi, and a date may be present while the flag is false or null.
     */
    private Boolean flgCalcolaOneriEsecutivi;
    private Date dataCalcoloOneriEsecutivi;
    /**
     * Long wrappers, together with codiceEnteImpositore; unboxing either one while it is null
     * throws NullPointerException.
     */
    private Long codiceSede;
    private Long codiceEnteImpositore;
    /**
     * tipoEnteMittente is an Integer code and enteMittente a CdtDTOPkLite reference; they are
     * stored independently, so one may be null while the other is set.
     */
    private Integer tipoEnteMittente;
    private CdtDTOPkLite enteMittente;
    private Integer tipoSospensione;
    /**
     * The same independence holds for calcoloInteressi and dataInteressi, and neither setter reads
     * or changes the other.
     */
    private Integer calcoloInteressi;
    private Date dataInteressi;
    /**
     * Integer codes, with expLegaliRapp, accepted as given with no range check; any int or null is
     * stored.
     */
    private Integer expEredi;
    private Integer expLegaliRapp;
    /**
     * Kept as a String, unlike the Integer type codes around it, so any text, an empty string or
     * null is stored unchanged.
     */
    private String tipoPartitaCointestata;
    private Boolean escludiAnomalie;
    /**
     * Three-state Boolean like the other flags here: true, false, or null when the caller never
     * set it.
     */
    private Boolean fromWebContainer;

    /**
     * Leaves every field null until the setters run.
     */
    public TriDTOGenerazioneRuoloCoattivo() {
        super();
    }

    public void setAppPrefix(final String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getAppPrefix() {
        return this.appPrefix;
    }

    public void setSpedizione(final CdtDTOPkLite spedizione) {
        this.spedizione = spedizione;
    }

    public CdtDTOPkLite getSpedizione() {
        return this.spedizione;
    }

    public void setFlgUsaCodBilancio(final Boolean flgUsaCodBilancio) {
        this.flgUsaCodBilancio = flgUsaCodBilancio;
    }

    public Boolean getFlgUsaCodBilancio() {
        return this.flgUsaCodBilancio;
    }

    public void setCodiceSede(final Long codiceSede) {
        this.codiceSede = codiceSede;
    }

    public Long getCodiceSede() {
        return this.codiceSede;
    }

    public void setCodiceEnteImpositore(final Long codiceEnteImpositore) {
        this.codiceEnteImpositore = codiceEnteImpositore;
    }

    public Long getCodiceEnteImpositore() {
        return this.codiceEnteImpositore;
    }

    public void setCalcoloInteressi(final Integer calcoloInteressi) {
        this.calcoloInteressi = calcoloInteressi;
    }

    public Integer getCalcoloInteressi() {
        return this.calcoloInteressi;
    }

    public void setDataInteressi(final Date dataInteressi) {
        this.dataInteressi = dataInteressi;
    }

    public Date getDataInteressi() {
        return this.dataInteressi;
    }

    public void setDescrizione(final String descrizione) {
        this.descrizione = descrizione;
    }

    public String getDescrizione() {
        return this.descrizione;
    }

    public void setTipoFlusso(final Integer tipoFlusso) {
        this.tipoFlusso = tipoFlusso;
    }

    public Integer getTipoFlusso() {
        return this.tipoFlusso;
    }

    public void setExpEredi(final Integer expEredi) {
        this.expEredi = expEredi;
    }

    public Integer getExpEredi() {
        return this.expEredi;
    }

    public void setExpLegaliRapp(final Integer expLegaliRapp) {
        this.expLegaliRapp = expLegaliRapp;
    }

    public Integer getExpLegaliRapp() {
        return this.expLegaliRapp;
    }

    public void setTipoPartitaCointestata(final String tipoPartitaCointestata) {
        this.tipoPartitaCointestata = tipoPartitaCointestata;
    }

    public String getTipoPartitaCointestata() {
        return this.tipoPartitaCointestata;
    }

    public void setEscludiAnomalie(final Boolean escludiAnomalie) {
        this.escludiAnomalie = escludiAnomalie;
    }

    public Boolean getEscludiAnomalie() {
        return this.escludiAnomalie;
    }
    
    public void setFromWebContainer(final Boolean fromWebContainer) {
        this.fromWebContainer = fromWebContainer;
    }

    public Boolean getFromWebContainer() {
        return this.fromWebContainer;
    }

    public void setTipoSospensione(final Integer tipoSospensione) {
        this.tipoSospensione = tipoSospensione;
    }

    public Integer getTipoSospensione() {
        return this.tipoSospensione;
    }

    public void setFlgCalcolaOneriEsecutivi(final Boolean flgCalcolaOneriEsecutivi) {
        this.flgCalcolaOneriEsecutivi = flgCalcolaOneriEsecutivi;
    }

    public Boolean getFlgCalcolaOneriEsecutivi() {
        return this.flgCalcolaOneriEsecutivi;
    }

    public void setDataCalcoloOneriEsecutivi(final Date dataCalcoloOneriEsecutivi) {
        this.dataCalcoloOneriEsecutivi = dataCalcoloOneriEsecutivi;
    }

    public Date getDataCalcoloOneriEsecutivi() {
        return this.dataCalcoloOneriEsecutivi;
    }

    public void setTipoEnteMittente(final Integer tipoEnteMittente) {
        this.tipoEnteMittente = tipoEnteMittente;
    }

    public Integer getTipoEnteMittente() {
        return this.tipoEnteMittente;
    }

    public void setEnteMittente(final CdtDTOPkLite enteMittente) {
        this.enteMittente = enteMittente;
    }

    public CdtDTOPkLite getEnteMittente() {
        return this.enteMittente;
    }
    
}
