/*
 * Holds one document record as plain fields. Each accessor only stores or returns its own field,
 * with no derivation or validation between them, so fields can be set in any order. Relations come
 * as CdtDTOPkLite handles, text as String, counts as Long and dates as java.util.Date shared by
 * reference with the caller. Four primitive booleans, deletePraDoc, fittizio,
 * sincronizzazioneInCorso and tipologiaDef, start false and cannot be null, whereas checkMultiIns
 * is a boxed Boolean that starts null.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import java.util.Date;

/** A document delivered with a building practice (its kind, the protocol and document it arrived with, how it stands), as its mapper copies it. */
public class ApeDTOEaldoc extends CdtDTOLogBase {

    /**
     * Eight handles follow, each independent and possibly null; no setter checks that a handle's
     * target exists or agrees with another.
     */
    private CdtDTOPkLite conces;
    private CdtDTOPkLite integr;
    private CdtDTOPkLite idnprarr;
    private CdtDTOPkLite eleDocNprarr;
    private CdtDTOPkLite documentoOriginario;
    private CdtDTOPkLite procedimentoTipologia;
    /**
     * The tipologiaDes text further down is held separately and is never looked up from this
     * handle here.
     */
    private CdtDTOPkLite tipologiaDocumento;
    private CdtDTOPkLite praticaDocumento;
    private String nprat;
    private String docall1;
    /**
     * ddocal1 and arridat are independent dates; neither is checked to fall before the other.
     */
    private Date ddocal1;
    private Date arridat;
    private String nprarr;
    /**
     * numord and ncopie are nullable Long stored unchecked, so zero or negative values are kept as
     * given.
     */
    private Long numord;
    private String confiarc;
    private Long ncopie;
    /**
     * indomanda, docobl and conforme are String rather than boolean, so any text, the empty string
     * or null is accepted; the class limits them to no fixed set of values.
     */
    private String indomanda;
    private String docobl;
    private String conforme;
    /**
     * Same type as eleDocNprarr but its own field: setting one never touches the other, so any
     * carry-over between them is up to the caller.
     */
    private CdtDTOPkLite eleDocNprarrOld;
    private String applicazionePraDoc;
    private String codiceTrascoPraDoc;
    private String sitdoc2;
    /**
     * Boxed Boolean: a bare if (getCheckMultiIns()) throws NullPointerException while it is unset.
     */
    private Boolean checkMultiIns;
    private String tipologiaDes;
    /**
     * The primitive flags from here on are never null and start false when the object is created.
     */
    private boolean deletePraDoc;
    private boolean fittizio;
    private boolean sincronizzazioneInCorso;
    private boolean tipologiaDef;

    public CdtDTOPkLite getConces() {
        return conces;
    }

    public void setConces(CdtDTOPkLite conces) {
        this.conces = conces;
    }

    public CdtDTOPkLite getIntegr() {
        return integr;
    }

    public void setIntegr(CdtDTOPkLite integr) {
        this.integr = integr;
    }

    public CdtDTOPkLite getIdnprarr() {
        return idnprarr;
    }

    public void setIdnprarr(CdtDTOPkLite idnprarr) {
        this.idnprarr = idnprarr;
    }

    public CdtDTOPkLite getEleDocNprarr() {
        return eleDocNprarr;
    }

    public void setEleDocNprarr(CdtDTOPkLite eleDocNprarr) {
        this.eleDocNprarr = eleDocNprarr;
    }

    public CdtDTOPkLite getDocumentoOriginario() {
        return documentoOriginario;
    }

    public void setDocumentoOriginario(CdtDTOPkLite documentoOriginario) {
        this.documentoOriginario = documentoOriginario;
    }

    public CdtDTOPkLite getProcedimentoTipologia() {
        return procedimentoTipologia;
    }

    public void setProcedimentoTipologia(CdtDTOPkLite procedimentoTipologia) {
        this.procedimentoTipologia = procedimentoTipologia;
    }

    public CdtDTOPkLite getTipologiaDocumento() {
        return tipologiaDocumento;
    }

    public void setTipologiaDocumento(CdtDTOPkLite tipologiaDocumento) {
        this.tipologiaDocumento = tipologiaDocumento;
    }

    public CdtDTOPkLite getPraticaDocumento() {
        return praticaDocumento;
    }

    public void setPraticaDocumento(CdtDTOPkLite praticaDocumento) {
        this.praticaDocumento = praticaDocumento;
    }

    public String getNprat() {
        return nprat;
    }

    public void setNprat(String nprat) {
        this.nprat = nprat;
    }

    public String getDocall1() {
        return docall1;
    }

    public void setDocall1(String docall1) {
        this.docall1 = docall1;
    }

    public Date getDdocal1() {
        return ddocal1;
    }

    public void setDdocal1(Date ddocal1) {
        this.ddocal1 = ddocal1;
    }

    /**
     * Returns the stored Date itself; a change made to it by the caller shows in this record.
     */
    public Date getArridat() {
        return arridat;
    }

    public void setArridat(Date arridat) {
        this.arridat = arridat;
    }

    public String getNprarr() {
        return nprarr;
    }

    public void setNprarr(String nprarr) {
        this.nprarr = nprarr;
    }

    public Long getNumord() {
        return numord;
    }

    public void setNumord(Long numord) {
        this.numord = numord;
    }

    public String getConfiarc() {
        return confiarc;
    }

    public void setConfiarc(String confiarc) {
        this.confiarc = confiarc;
    }

    public Long getNcopie() {
        return ncopie;
    }

    public void setNcopie(Long ncopie) {
        this.ncopie = ncopie;
    }

    public String getIndomanda() {
        return indomanda;
    }

    public void setIndomanda(String indomanda) {
        this.indomanda = indomanda;
    }

    public String getDocobl() {
        return docobl;
    }

    public void setDocobl(String docobl) {
        this.docobl = docobl;
    }

    public String getConforme() {
        return conforme;
    }

    public void setConforme(String conforme) {
        this.conforme = conforme;
    }

    public CdtDTOPkLite getEleDocNprarrOld() {
        return eleDocNprarrOld;
    }

    public void setEleDocNprarrOld(CdtDTOPkLite eleDocNprarrOld) {
        this.eleDocNprarrOld = eleDocNprarrOld;
    }

    public String getApplicazionePraDoc() {
        return applicazionePraDoc;
    }

    public void setApplicazionePraDoc(String applicazionePraDoc) {
        this.applicazionePraDoc = applicazionePraDoc;
    }

    public String getCodiceTrascoPraDoc() {
        return codiceTrascoPraDoc;
    }

    public void setCodiceTrascoPraDoc(String codiceTrascoPraDoc) {
        this.codiceTrascoPraDoc = codiceTrascoPraDoc;
    }

    public String getSitdoc2() {
        return sitdoc2;
    }

    public void setSitdoc2(String sitdoc2) {
        this.sitdoc2 = sitdoc2;
    }

    public Boolean getCheckMultiIns() {
        return checkMultiIns;
    }

    public void setCheckMultiIns(Boolean checkMultiIns) {
        this.checkMultiIns = checkMultiIns;
    }

    public String getTipologiaDes() {
        return tipologiaDes;
    }

    public void setTipologiaDes(String tipologiaDes) {
        this.tipologiaDes = tipologiaDes;
    }

    /**
     * The four primitive flags use is getters, as the JavaBeans convention allows for boolean;
     * checkMultiIns, being boxed, is read through getCheckMultiIns.
     */
    public boolean isDeletePraDoc() {
        return deletePraDoc;
    }

    public void setDeletePraDoc(boolean deletePraDoc) {
        this.deletePraDoc = deletePraDoc;
    }

    public boolean isFittizio() {
        return fittizio;
    }

    public void setFittizio(boolean fittizio) {
        this.fittizio = fittizio;
    }

    public boolean isSincronizzazioneInCorso() {
        return sincronizzazioneInCorso;
    }

    public void setSincronizzazioneInCorso(boolean sincronizzazioneInCorso) {
        this.sincronizzazioneInCorso = sincronizzazioneInCorso;
    }

    public boolean isTipologiaDef() {
        return tipologiaDef;
    }

    /**
     * Plain assignment with no side effect on the other flags; all four can be true at once.
     */
    public void setTipologiaDef(boolean tipologiaDef) {
        this.tipologiaDef = tipologiaDef;
    }
}
