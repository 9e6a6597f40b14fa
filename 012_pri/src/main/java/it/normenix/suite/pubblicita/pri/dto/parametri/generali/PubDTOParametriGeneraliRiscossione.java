/*
 * Holds thirty-five collection settings behind plain getters and setters: shipping amounts with
 * their descriptions, minimum-amount pairs, seventeen flgDettDoc switches, and several codes and
 * references. Each setter stores its argument unchanged and each getter returns it, so a field is
 * null until set and no value is checked or derived from another. The Pos and Neg minimum settings
 * mirror each other in shape but are independent fields.
 */
package it.normenix.suite.pubblicita.pri.dto.parametri.generali;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** The collection section of the general parameters of advertising: postage, minimum amounts, the lines of a document. */
public class PubDTOParametriGeneraliRiscossione extends CdtDTOLogBase {

    /**
     * Boolean switches here are three-state: true, false, or null when unset; unboxing null to
     * boolean throws NullPointerException.
     */
    private Boolean flgCalcolaOcr;
    /**
     * Same name as a field of PubDTOParametriGeneraliImportazione, but a separate value on a
     * separate object; nothing keeps the two equal.
     */
    private Boolean flgGestDistMT;
    /**
     * flgSpeseSped and the amount fields are independent: speseSped keeps its value whether this
     * flag is true, false or null.
     */
    private Boolean flgSpeseSped;
    /**
     * Integer code with no range check or enum in this class.
     */
    private Integer tipoRecuperoRateScad;
    private Boolean flgRateizzPosCont;
    /**
     * Amount held as a nullable Double; zero, negative values and null are all stored as given.
     */
    private Double speseSped;
    /**
     * Paired with speseSped by name only; no method sets or clears the two together.
     */
    private String desSpeseSped;
    /**
     * The ExtraCom amount and description form a second pair, independent of speseSped and
     * desSpeseSped.
     */
    private Double speseSpedExtraCom;
    private String desSpeseSpedExtraCom;
    /**
     * Reference kept as given and shared with the caller rather than copied.
     */
    private CdtDTOPkLite ivaSpeseSped;
    /**
     * First of seventeen flgDettDoc Boolean switches; each has its own accessor pair and none
     * depends on another.
     */
    private Boolean flgDettDocCategoria;
    private Boolean flgDettDocAspetto;
    private Boolean flgDettDocEsenzione;
    private Boolean flgDettDocDescrizione;
    private Boolean flgDettDocCarattere;
    private Boolean flgDettDocRiduzione;
    private Boolean flgDettDocProprieta;
    private Boolean flgDettDocNote;
    private Boolean flgDettDocTipo;
    private Boolean flgDettDocFacciate;
    private Boolean flgDettDocAutorizzazione;
    private Boolean flgDettDocAccesso;
    private Boolean flgDettDocQta;
    private Boolean flgDettDocPratica;
    private Boolean flgDettDocCatSpe;
    private Boolean flgDettDocTarga;
    /**
     * impMinDocPos and tipoMinDocPos form a pair, mirrored on the Neg side by impMinDocNeg and
     * tipoMinDocNeg; nothing here requires the type to be set when the amount is, or the reverse.
     */
    private Double impMinDocPos;
    private Integer tipoMinDocPos;
    /**
     * The Pos side's flag; the Neg side has its own field, flgSpedizioneObbligatoriaNc, with a
     * different suffix rather than Neg.
     */
    private Boolean flgSpedizioneObbligatoria;
    /**
     * Nullable Double with no sign check, so a negative or zero value is stored as given.
     */
    private Double impMinDocNeg;
    private Integer tipoMinDocNeg;
    private Boolean flgSpedizioneObbligatoriaNc;
    /**
     * Integer code with no enum or constant here limiting it.
     */
    private Integer tipoDataRuolo;
    /**
     * Reference held as given; the getter returns that same instance.
     */
    private CdtDTOPkLite codTribIva;
    /**
     * Declared after the other settings though it is the seventeenth flgDettDoc switch; it behaves
     * the same as the rest.
     */
    private Boolean flgDettDocMessaggio;

    public Boolean getFlgCalcolaOcr() {
        return flgCalcolaOcr;
    }

    public void setFlgCalcolaOcr(Boolean flgCalcolaOcr) {
        this.flgCalcolaOcr = flgCalcolaOcr;
    }

    public Boolean getFlgGestDistMT() {
        return flgGestDistMT;
    }

    public void setFlgGestDistMT(Boolean flgGestDistMT) {
        this.flgGestDistMT = flgGestDistMT;
    }

    public Boolean getFlgSpeseSped() {
        return flgSpeseSped;
    }

    public void setFlgSpeseSped(Boolean flgSpeseSped) {
        this.flgSpeseSped = flgSpeseSped;
    }

    public Integer getTipoRecuperoRateScad() {
        return tipoRecuperoRateScad;
    }

    public void setTipoRecuperoRateScad(Integer tipoRecuperoRateScad) {
        this.tipoRecuperoRateScad = tipoRecuperoRateScad;
    }

    public Boolean getFlgRateizzPosCont() {
        return flgRateizzPosCont;
    }

    public void setFlgRateizzPosCont(Boolean flgRateizzPosCont) {
        this.flgRateizzPosCont = flgRateizzPosCont;
    }

    /**
     * Returns the Double object itself, possibly null; arithmetic on it unboxes and throws
     * NullPointerException when null.
     */
    public Double getSpeseSped() {
        return speseSped;
    }

    public void setSpeseSped(Double speseSped) {
        this.speseSped = speseSped;
    }

    public String getDesSpeseSped() {
        return desSpeseSped;
    }

    public void setDesSpeseSped(String desSpeseSped) {
        this.desSpeseSped = desSpeseSped;
    }

    public Double getSpeseSpedExtraCom() {
        return speseSpedExtraCom;
    }

    public void setSpeseSpedExtraCom(Double speseSpedExtraCom) {
        this.speseSpedExtraCom = speseSpedExtraCom;
    }

    public String getDesSpeseSpedExtraCom() {
        return desSpeseSpedExtraCom;
    }

    public void setDesSpeseSpedExtraCom(String desSpeseSpedExtraCom) {
        this.desSpeseSpedExtraCom = desSpeseSpedExtraCom;
    }

    public CdtDTOPkLite getIvaSpeseSped() {
        return ivaSpeseSped;
    }

    public void setIvaSpeseSped(CdtDTOPkLite ivaSpeseSped) {
        this.ivaSpeseSped = ivaSpeseSped;
    }

    public Boolean getFlgDettDocCategoria() {
        return flgDettDocCategoria;
    }

    public void setFlgDettDocCategoria(Boolean flgDettDocCategoria) {
        this.flgDettDocCategoria = flgDettDocCategoria;
    }

    public Boolean getFlgDettDocAspetto() {
        return flgDettDocAspetto;
    }

    public void setFlgDettDocAspetto(Boolean flgDettDocAspetto) {
        this.flgDettDocAspetto = flgDettDocAspetto;
    }

    public Boolean getFlgDettDocEsenzione() {
        return flgDettDocEsenzione;
    }

    public void setFlgDettDocEsenzione(Boolean flgDettDocEsenzione) {
        this.flgDettDocEsenzione = flgDettDocEsenzione;
    }

    public Boolean getFlgDettDocDescrizione() {
        return flgDettDocDescrizione;
    }

    public void setFlgDettDocDescrizione(Boolean flgDettDocDescrizione) {
        this.flgDettDocDescrizione = flgDettDocDescrizione;
    }

    public Boolean getFlgDettDocCarattere() {
        return flgDettDocCarattere;
    }

    public void setFlgDettDocCarattere(Boolean flgDettDocCarattere) {
        this.flgDettDocCarattere = flgDettDocCarattere;
    }

    public Boolean getFlgDettDocRiduzione() {
        return flgDettDocRiduzione;
    }

    public void setFlgDettDocRiduzione(Boolean flgDettDocRiduzione) {
        this.flgDettDocRiduzione = flgDettDocRiduzione;
    }

    public Boolean getFlgDettDocProprieta() {
        return flgDettDocProprieta;
    }

    public void setFlgDettDocProprieta(Boolean flgDettDocProprieta) {
        this.flgDettDocProprieta = flgDettDocProprieta;
    }

    public Boolean getFlgDettDocNote() {
        return flgDettDocNote;
    }

    public void setFlgDettDocNote(Boolean flgDettDocNote) {
        this.flgDettDocNote = flgDettDocNote;
    }

    public Boolean getFlgDettDocTipo() {
        return flgDettDocTipo;
    }

    public void setFlgDettDocTipo(Boolean flgDettDocTipo) {
        this.flgDettDocTipo = flgDettDocTipo;
    }

    public Boolean getFlgDettDocFacciate() {
        return flgDettDocFacciate;
    }

    public void setFlgDettDocFacciate(Boolean flgDettDocFacciate) {
        this.flgDettDocFacciate = flgDettDocFacciate;
    }

    public Boolean getFlgDettDocAutorizzazione() {
        return flgDettDocAutorizzazione;
    }

    public void setFlgDettDocAutorizzazione(Boolean flgDettDocAutorizzazione) {
        this.flgDettDocAutorizzazione = flgDettDocAutorizzazione;
    }

    public Boolean getFlgDettDocAccesso() {
        return flgDettDocAccesso;
    }

    public void setFlgDettDocAccesso(Boolean flgDettDocAccesso) {
        this.flgDettDocAccesso = flgDettDocAccesso;
    }

    public Boolean getFlgDettDocQta() {
        return flgDettDocQta;
    }

    public void setFlgDettDocQta(Boolean flgDettDocQta) {
        this.flgDettDocQta = flgDettDocQta;
    }

    public Boolean getFlgDettDocPratica() {
        return flgDettDocPratica;
    }

    public void setFlgDettDocPratica(Boolean flgDettDocPratica) {
        this.flgDettDocPratica = flgDettDocPratica;
    }

    public Boolean getFlgDettDocCatSpe() {
        return flgDettDocCatSpe;
    }

    public void setFlgDettDocCatSpe(Boolean flgDettDocCatSpe) {
        this.flgDettDocCatSpe = flgDettDocCatSpe;
    }

    public Boolean getFlgDettDocTarga() {
        return flgDettDocTarga;
    }

    public void setFlgDettDocTarga(Boolean flgDettDocTarga) {
        this.flgDettDocTarga = flgDettDocTarga;
    }

    /**
     * Same null behaviour as getSpeseSped: check for null before comparing an amount against it.
     */
    public Double getImpMinDocPos() {
        return impMinDocPos;
    }

    public void setImpMinDocPos(Double impMinDocPos) {
        this.impMinDocPos = impMinDocPos;
    }

    public Integer getTipoMinDocPos() {
        return tipoMinDocPos;
    }

    public void setTipoMinDocPos(Integer tipoMinDocPos) {
        this.tipoMinDocPos = tipoMinDocPos;
    }

    public Boolean getFlgSpedizioneObbligatoria() {
        return flgSpedizioneObbligatoria;
    }

    public void setFlgSpedizioneObbligatoria(Boolean flgSpedizioneObbligatoria) {
        this.flgSpedizioneObbligatoria = flgSpedizioneObbligatoria;
    }

    public Double getImpMinDocNeg() {
        return impMinDocNeg;
    }

    public void setImpMinDocNeg(Double impMinDocNeg) {
        this.impMinDocNeg = impMinDocNeg;
    }

    public Integer getTipoMinDocNeg() {
        return tipoMinDocNeg;
    }

    public void setTipoMinDocNeg(Integer tipoMinDocNeg) {
        this.tipoMinDocNeg = tipoMinDocNeg;
    }

    public Boolean getFlgSpedizioneObbligatoriaNc() {
        return flgSpedizioneObbligatoriaNc;
    }

    public void setFlgSpedizioneObbligatoriaNc(Boolean flgSpedizioneObbligatoriaNc) {
        this.flgSpedizioneObbligatoriaNc = flgSpedizioneObbligatoriaNc;
    }

    public Integer getTipoDataRuolo() {
        return tipoDataRuolo;
    }

    public void setTipoDataRuolo(Integer tipoDataRuolo) {
        this.tipoDataRuolo = tipoDataRuolo;
    }

    public CdtDTOPkLite getCodTribIva() {
        return codTribIva;
    }

    public void setCodTribIva(CdtDTOPkLite codTribIva) {
        this.codTribIva = codTribIva;
    }

    /**
     * Returns null when the switch was never set, like every other flgDettDoc getter.
     */
    public Boolean getFlgDettDocMessaggio() {
        return flgDettDocMessaggio;
    }

    public void setFlgDettDocMessaggio(Boolean flgDettDocMessaggio) {
        this.flgDettDocMessaggio = flgDettDocMessaggio;
    }
}
