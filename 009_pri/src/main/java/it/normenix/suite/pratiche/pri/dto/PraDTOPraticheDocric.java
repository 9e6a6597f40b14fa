/*
 * Carries one requested-document record as nineteen private fields on top of CdtDTOLogBase, each
 * read and written through a plain getter and setter. Most relations are CdtDTOPkLite references,
 * but the practice document is held as a full PraDTOPraticheDocumenti, so the record can carry
 * that document's own data. No method validates or derives a value, and each field is null until
 * set.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import java.util.Date;

/** A document asked of a practice by a request for more documents (integrazione): its kind, the practice's document that answered it, when it arrived, and how it stands. */
public class PraDTOPraticheDocric extends CdtDTOLogBase {

    private CdtDTOPkLite pratica;
    private CdtDTOPkLite tipologiaDocumento;
    /**
     * praticaDocumento is stored by reference, so changes made to the PraDTOPraticheDocumenti
     * after it is set show here. Null is allowed.
     */
    private PraDTOPraticheDocumenti praticaDocumento;
    /**
     * integrazione is a CdtDTOPkLite reference stored as given, separate from the pratica
     * reference.
     */
    private CdtDTOPkLite integrazione;
    /**
     * numord and ncopie are Long values with no range check, so zero, negative numbers and null
     * are all accepted.
     */
    private Long numord;
    private String codiceTrasco;
    private String applicazione;
    /**
     * docall1, confiarc, indomanda, docobl, conforme and sitdoc2 are Strings, not Booleans, and
     * nothing here restricts their text.
     */
    private String docall1;
    /**
     * ddocal1 and arridat are java.util.Date objects returned as stored, and no method compares
     * them.
     */
    private Date ddocal1;
    private Date arridat;
    /**
     * nprarr is a String kept apart from arridat, so setting one does not change the other.
     */
    private String nprarr;
    private String confiarc;
    private Long ncopie;
    private String indomanda;
    private String docobl;
    private String conforme;
    private String sitdoc2;
    /**
     * conces and nprat are set independently of pratica and praticaDocumento, and no method checks
     * them against each other.
     */
    private CdtDTOPkLite conces;
    private String nprat;

    public CdtDTOPkLite getPratica() {
        return pratica;
    }

    public void setPratica(CdtDTOPkLite pratica) {
        this.pratica = pratica;
    }

    public CdtDTOPkLite getTipologiaDocumento() {
        return tipologiaDocumento;
    }

    public void setTipologiaDocumento(CdtDTOPkLite tipologiaDocumento) {
        this.tipologiaDocumento = tipologiaDocumento;
    }

    public PraDTOPraticheDocumenti getPraticaDocumento() {
        return praticaDocumento;
    }

    public void setPraticaDocumento(PraDTOPraticheDocumenti praticaDocumento) {
        this.praticaDocumento = praticaDocumento;
    }

    public CdtDTOPkLite getIntegrazione() {
        return integrazione;
    }

    public void setIntegrazione(CdtDTOPkLite integrazione) {
        this.integrazione = integrazione;
    }

    public Long getNumord() {
        return numord;
    }

    public void setNumord(Long numord) {
        this.numord = numord;
    }

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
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

    public String getSitdoc2() {
        return sitdoc2;
    }

    public void setSitdoc2(String sitdoc2) {
        this.sitdoc2 = sitdoc2;
    }

    public CdtDTOPkLite getConces() {
        return conces;
    }

    public void setConces(CdtDTOPkLite conces) {
        this.conces = conces;
    }

    public String getNprat() {
        return nprat;
    }

    public void setNprat(String nprat) {
        this.nprat = nprat;
    }
}
