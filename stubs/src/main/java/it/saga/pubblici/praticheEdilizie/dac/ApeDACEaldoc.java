/* Stand-in for the backend library it.saga.*: entity ApeDACEaldoc, a document delivered with a building practice, with the fields that the part's mapper copies. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACProcedimentiTipologie;
import it.saga.pubblici.pratiche.PraDACTipologieDocumenti;
import it.saga.pubblici.protocollo.ProDACProtocollo;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
public class ApeDACEaldoc extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;
    /** The kinds of request for more documents are constants, not rows: the reference is not stored. */
    @Transient
    private ApeDACIntegr integr;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACProtocollo idnprarr;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti eleDocNprarr;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACEaldoc documentoOriginario;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACProcedimentiTipologie procedimentoTipologia;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACTipologieDocumenti tipologiaDocumento;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheDocumenti praticaDocumento;
    private String nprat;
    private String docall1;
    @Temporal(TemporalType.TIMESTAMP)
    private Date ddocal1;
    @Temporal(TemporalType.TIMESTAMP)
    private Date arridat;
    private String nprarr;
    private Long numord;
    private String confiarc;
    private Long ncopie;
    private String indomanda;
    private String docobl;
    private String conforme;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti eleDocNprarrOld;
    private String applicazionePraDoc;
    private String codiceTrascoPraDoc;
    private String sitdoc2;
    @Transient
    private Boolean checkMultiIns;
    @Transient
    private String tipologiaDes;
    @Transient
    private boolean deletePraDoc;
    @Transient
    private boolean fittizio;
    @Transient
    private boolean sincronizzazioneInCorso;
    @Transient
    private boolean tipologiaDef;

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
    }

    public ApeDACIntegr getIntegr() {
        return integr;
    }

    public void setIntegr(ApeDACIntegr integr) {
        this.integr = integr;
    }

    public ProDACProtocollo getIdnprarr() {
        return idnprarr;
    }

    public void setIdnprarr(ProDACProtocollo idnprarr) {
        this.idnprarr = idnprarr;
    }

    public DocDACDocumenti getEleDocNprarr() {
        return eleDocNprarr;
    }

    public void setEleDocNprarr(DocDACDocumenti eleDocNprarr) {
        this.eleDocNprarr = eleDocNprarr;
    }

    public ApeDACEaldoc getDocumentoOriginario() {
        return documentoOriginario;
    }

    public void setDocumentoOriginario(ApeDACEaldoc documentoOriginario) {
        this.documentoOriginario = documentoOriginario;
    }

    public PraDACProcedimentiTipologie getProcedimentoTipologia() {
        return procedimentoTipologia;
    }

    public void setProcedimentoTipologia(PraDACProcedimentiTipologie procedimentoTipologia) {
        this.procedimentoTipologia = procedimentoTipologia;
    }

    public PraDACTipologieDocumenti getTipologiaDocumento() {
        return tipologiaDocumento;
    }

    public void setTipologiaDocumento(PraDACTipologieDocumenti tipologiaDocumento) {
        this.tipologiaDocumento = tipologiaDocumento;
    }

    public PraDACPraticheDocumenti getPraticaDocumento() {
        return praticaDocumento;
    }

    public void setPraticaDocumento(PraDACPraticheDocumenti praticaDocumento) {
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

    public DocDACDocumenti getEleDocNprarrOld() {
        return eleDocNprarrOld;
    }

    public void setEleDocNprarrOld(DocDACDocumenti eleDocNprarrOld) {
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

    public void setTipologiaDef(boolean tipologiaDef) {
        this.tipologiaDef = tipologiaDef;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return nprat;
    }
}
