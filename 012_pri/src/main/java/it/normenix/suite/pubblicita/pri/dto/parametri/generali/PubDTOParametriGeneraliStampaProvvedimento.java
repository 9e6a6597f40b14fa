/*
 * Carries a flat set of print settings between layers as a mutable bean made of text fields,
 * nullable Boolean switches, one Integer and one CdtDTOPkLite reference, each reached through a
 * plain getter and setter pair. No accessor validates, defaults, trims or copies anything, so a
 * caller reads back exactly what it stored, including null. Whatever CdtDTOLogBase contributes is
 * inherited unchanged, since nothing here overrides it. No call order is required: any field may
 * be set or read at any time, in any sequence.
 */
package it.normenix.suite.pubblicita.pri.dto.parametri.generali;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * Only the implicit no-argument constructor exists, so a fresh instance starts with every field
 * null, including all Boolean switches and the Integer; readers must not assume false or zero for
 * a value that was never set.
 */
public class PubDTOParametriGeneraliStampaProvvedimento extends CdtDTOLogBase {

    /**
     * Text values are kept exactly as given: an empty string and null stay distinct, and no length
     * or format is checked on the way in or out.
     */
    private String intestCcProvv1;
    private String ccProvv;
    private String intestCcProvv2;
    private String codiceIbanProvv;
    private String autPostaleProvv;
    /**
     * Switches use Boolean rather than boolean, so each has three states: TRUE, FALSE and null
     * when never set. Unboxing one into a primitive, as in an if condition, throws
     * NullPointerException on null.
     */
    private Boolean flgStpSfongoBollViol;
    private Boolean flgStpComumeDestViol;
    /**
     * The only numeric setting; as an Integer it is null until set, and no range is enforced here,
     * so any int value, negative or zero, is accepted and returned unchanged.
     */
    private Integer tipoStpViolRid;
    private Boolean flgStpCcIntestViol;
    private Boolean flgStmpCodiceIbanProvv;
    private Boolean flgStpLogo;
    private Boolean flgStmpNoteProvv;
    private Boolean flgStpNumGenProvv;
    private Boolean flgStmpDettProvv;
    private Boolean flgStpProvvDettPersonal;
    private Boolean flgStampaProvvUnico;
    private Boolean flgStmpRespProc;
    /**
     * Holds a reference to a CdtDTOPkLite, not a copy: the setter stores the caller's own object,
     * so later changes made to that object through another reference show up through this field
     * too.
     */
    private CdtDTOPkLite respProc;
    private String leggeFirmaFunz;
    private String caricaRespProc;
    private String leggeFirmaResp;
    private String infoPrivacy;
    private String testoFinaleProvv;

    /**
     * Another block of nullable Boolean switches under the same three-state rule; each is an
     * independent field, so setting one never affects another and leaving one unset leaves it
     * null.
     */
    private Boolean flgDettDocDescrizione;
    private Boolean flgDettDocMessaggio;
    private Boolean flgDettDocCategoria;
    private Boolean flgDettDocTipo;
    private Boolean flgDettDocAccesso;
    private Boolean flgDettDocCatSpe;
    private Boolean flgDettDocAspetto;
    private Boolean flgDettDocCarattere;
    private Boolean flgDettDocProprieta;
    private Boolean flgDettDocFacciate;
    private Boolean flgDettDocQta;
    private Boolean flgDettDocTarga;
    private Boolean flgDettDocEsenzione;
    private Boolean flgDettDocRiduzione;
    private Boolean flgDettDocNote;
    private Boolean flgDettDocAutorizzazione;
    private Boolean flgDettDocPratica;

    /**
     * Every accessor below only reads or writes its own field, with no side effects, so setters
     * can be called in any order and calling a setter twice simply keeps the last value.
     */
    public String getIntestCcProvv1() {
        return intestCcProvv1;
    }

    public void setIntestCcProvv1(String intestCcProvv1) {
        this.intestCcProvv1 = intestCcProvv1;
    }

    public String getCcProvv() {
        return ccProvv;
    }

    public void setCcProvv(String ccProvv) {
        this.ccProvv = ccProvv;
    }

    public String getIntestCcProvv2() {
        return intestCcProvv2;
    }

    public void setIntestCcProvv2(String intestCcProvv2) {
        this.intestCcProvv2 = intestCcProvv2;
    }

    public String getCodiceIbanProvv() {
        return codiceIbanProvv;
    }

    public void setCodiceIbanProvv(String codiceIbanProvv) {
        this.codiceIbanProvv = codiceIbanProvv;
    }

    public String getAutPostaleProvv() {
        return autPostaleProvv;
    }

    public void setAutPostaleProvv(String autPostaleProvv) {
        this.autPostaleProvv = autPostaleProvv;
    }

    /**
     * Boolean getters return the wrapper itself; Boolean.TRUE.equals(getFlgStpSfongoBollViol())
     * tests a switch without risking a NullPointerException when it was never set.
     */
    public Boolean getFlgStpSfongoBollViol() {
        return flgStpSfongoBollViol;
    }

    public void setFlgStpSfongoBollViol(Boolean flgStpSfongoBollViol) {
        this.flgStpSfongoBollViol = flgStpSfongoBollViol;
    }

    public Boolean getFlgStpComumeDestViol() {
        return flgStpComumeDestViol;
    }

    public void setFlgStpComumeDestViol(Boolean flgStpComumeDestViol) {
        this.flgStpComumeDestViol = flgStpComumeDestViol;
    }

    /**
     * Returns the boxed value as stored; assigning the result to an int when the field is null
     * throws NullPointerException, so callers unboxing it need a null check first.
     */
    public Integer getTipoStpViolRid() {
        return tipoStpViolRid;
    }

    public void setTipoStpViolRid(Integer tipoStpViolRid) {
        this.tipoStpViolRid = tipoStpViolRid;
    }

    public Boolean getFlgStpCcIntestViol() {
        return flgStpCcIntestViol;
    }

    public void setFlgStpCcIntestViol(Boolean flgStpCcIntestViol) {
        this.flgStpCcIntestViol = flgStpCcIntestViol;
    }

    public Boolean getFlgStmpCodiceIbanProvv() {
        return flgStmpCodiceIbanProvv;
    }

    public void setFlgStmpCodiceIbanProvv(Boolean flgStmpCodiceIbanProvv) {
        this.flgStmpCodiceIbanProvv = flgStmpCodiceIbanProvv;
    }

    public Boolean getFlgStpLogo() {
        return flgStpLogo;
    }

    public void setFlgStpLogo(Boolean flgStpLogo) {
        this.flgStpLogo = flgStpLogo;
    }

    public Boolean getFlgStmpNoteProvv() {
        return flgStmpNoteProvv;
    }

    public void setFlgStmpNoteProvv(Boolean flgStmpNoteProvv) {
        this.flgStmpNoteProvv = flgStmpNoteProvv;
    }

    public Boolean getFlgStpNumGenProvv() {
        return flgStpNumGenProvv;
    }

    public void setFlgStpNumGenProvv(Boolean flgStpNumGenProvv) {
        this.flgStpNumGenProvv = flgStpNumGenProvv;
    }

    public Boolean getFlgStmpDettProvv() {
        return flgStmpDettProvv;
    }

    public void setFlgStmpDettProvv(Boolean flgStmpDettProvv) {
        this.flgStmpDettProvv = flgStmpDettProvv;
    }

    public Boolean getFlgStpProvvDettPersonal() {
        return flgStpProvvDettPersonal;
    }

    public void setFlgStpProvvDettPersonal(Boolean flgStpProvvDettPersonal) {
        this.flgStpProvvDettPersonal = flgStpProvvDettPersonal;
    }

    public Boolean getFlgStampaProvvUnico() {
        return flgStampaProvvUnico;
    }

    public void setFlgStampaProvvUnico(Boolean flgStampaProvvUnico) {
        this.flgStampaProvvUnico = flgStampaProvvUnico;
    }

    /**
     * Returns the same CdtDTOPkLite instance that was set, so a caller that mutates the returned
     * object changes this DTO's state as well.
     */
    public CdtDTOPkLite getRespProc() {
        return respProc;
    }

    /**
     * Passing null is accepted and simply clears the reference; nothing is looked up or resolved
     * here.
     */
    public void setRespProc(CdtDTOPkLite respProc) {
        this.respProc = respProc;
    }

    public String getLeggeFirmaFunz() {
        return leggeFirmaFunz;
    }

    public void setLeggeFirmaFunz(String leggeFirmaFunz) {
        this.leggeFirmaFunz = leggeFirmaFunz;
    }

    public String getCaricaRespProc() {
        return caricaRespProc;
    }

    public void setCaricaRespProc(String caricaRespProc) {
        this.caricaRespProc = caricaRespProc;
    }

    public String getLeggeFirmaResp() {
        return leggeFirmaResp;
    }

    public void setLeggeFirmaResp(String leggeFirmaResp) {
        this.leggeFirmaResp = leggeFirmaResp;
    }

    public String getInfoPrivacy() {
        return infoPrivacy;
    }

    public void setInfoPrivacy(String infoPrivacy) {
        this.infoPrivacy = infoPrivacy;
    }

    public String getTestoFinaleProvv() {
        return testoFinaleProvv;
    }

    public void setTestoFinaleProvv(String testoFinaleProvv) {
        this.testoFinaleProvv = testoFinaleProvv;
    }

    /**
     * The flgDettDoc getter and setter pairs that follow mirror the earlier switches: wrapper
     * values passed straight through, null included.
     */
    public Boolean getFlgDettDocDescrizione() {
        return flgDettDocDescrizione;
    }

    public void setFlgDettDocDescrizione(Boolean flgDettDocDescrizione) {
        this.flgDettDocDescrizione = flgDettDocDescrizione;
    }

    public Boolean getFlgDettDocMessaggio() {
        return flgDettDocMessaggio;
    }

    public void setFlgDettDocMessaggio(Boolean flgDettDocMessaggio) {
        this.flgDettDocMessaggio = flgDettDocMessaggio;
    }

    public Boolean getFlgDettDocCategoria() {
        return flgDettDocCategoria;
    }

    public void setFlgDettDocCategoria(Boolean flgDettDocCategoria) {
        this.flgDettDocCategoria = flgDettDocCategoria;
    }

    public Boolean getFlgDettDocTipo() {
        return flgDettDocTipo;
    }

    public void setFlgDettDocTipo(Boolean flgDettDocTipo) {
        this.flgDettDocTipo = flgDettDocTipo;
    }

    public Boolean getFlgDettDocAccesso() {
        return flgDettDocAccesso;
    }

    public void setFlgDettDocAccesso(Boolean flgDettDocAccesso) {
        this.flgDettDocAccesso = flgDettDocAccesso;
    }

    public Boolean getFlgDettDocCatSpe() {
        return flgDettDocCatSpe;
    }

    public void setFlgDettDocCatSpe(Boolean flgDettDocCatSpe) {
        this.flgDettDocCatSpe = flgDettDocCatSpe;
    }

    public Boolean getFlgDettDocAspetto() {
        return flgDettDocAspetto;
    }

    public void setFlgDettDocAspetto(Boolean flgDettDocAspetto) {
        this.flgDettDocAspetto = flgDettDocAspetto;
    }

    public Boolean getFlgDettDocCarattere() {
        return flgDettDocCarattere;
    }

    public void setFlgDettDocCarattere(Boolean flgDettDocCarattere) {
        this.flgDettDocCarattere = flgDettDocCarattere;
    }

    public Boolean getFlgDettDocProprieta() {
        return flgDettDocProprieta;
    }

    public void setFlgDettDocProprieta(Boolean flgDettDocProprieta) {
        this.flgDettDocProprieta = flgDettDocProprieta;
    }

    public Boolean getFlgDettDocFacciate() {
        return flgDettDocFacciate;
    }

    public void setFlgDettDocFacciate(Boolean flgDettDocFacciate) {
        this.flgDettDocFacciate = flgDettDocFacciate;
    }

    public Boolean getFlgDettDocQta() {
        return flgDettDocQta;
    }

    public void setFlgDettDocQta(Boolean flgDettDocQta) {
        this.flgDettDocQta = flgDettDocQta;
    }

    public Boolean getFlgDettDocTarga() {
        return flgDettDocTarga;
    }

    public void setFlgDettDocTarga(Boolean flgDettDocTarga) {
        this.flgDettDocTarga = flgDettDocTarga;
    }

    public Boolean getFlgDettDocEsenzione() {
        return flgDettDocEsenzione;
    }

    public void setFlgDettDocEsenzione(Boolean flgDettDocEsenzione) {
        this.flgDettDocEsenzione = flgDettDocEsenzione;
    }

    public Boolean getFlgDettDocRiduzione() {
        return flgDettDocRiduzione;
    }

    public void setFlgDettDocRiduzione(Boolean flgDettDocRiduzione) {
        this.flgDettDocRiduzione = flgDettDocRiduzione;
    }

    public Boolean getFlgDettDocNote() {
        return flgDettDocNote;
    }

    public void setFlgDettDocNote(Boolean flgDettDocNote) {
        this.flgDettDocNote = flgDettDocNote;
    }

    public Boolean getFlgDettDocAutorizzazione() {
        return flgDettDocAutorizzazione;
    }

    public void setFlgDettDocAutorizzazione(Boolean flgDettDocAutorizzazione) {
        this.flgDettDocAutorizzazione = flgDettDocAutorizzazione;
    }

    public Boolean getFlgDettDocPratica() {
        return flgDettDocPratica;
    }

    public void setFlgDettDocPratica(Boolean flgDettDocPratica) {
        this.flgDettDocPratica = flgDettDocPratica;
    }

    /**
     * Accessors for flgStmpRespProc sit here, after the flgDettDoc group, although the field
     * itself is declared among the earlier switches; behaviour is the same plain read and write.
     */
    public Boolean getFlgStmpRespProc() {
        return flgStmpRespProc;
    }

    public void setFlgStmpRespProc(Boolean flgStmpRespProc) {
        this.flgStmpRespProc = flgStmpRespProc;
    }
}
