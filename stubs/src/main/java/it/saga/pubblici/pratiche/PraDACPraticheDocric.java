/* Stand-in for the backend library it.saga.*: entity PraDACPraticheDocric, a document asked of a practice (a required document and whether it has arrived). */
package it.saga.pubblici.pratiche;

import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import java.util.Date;
import javax.persistence.ManyToOne;
import javax.persistence.FetchType;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class PraDACPraticheDocric extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratiche pratica;

    public PraDACPratiche getPratica() {
        return pratica;
    }

    public void setPratica(PraDACPratiche pratica) {
        this.pratica = pratica;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACTipologieDocumenti tipologiaDocumento;

    public PraDACTipologieDocumenti getTipologiaDocumento() {
        return tipologiaDocumento;
    }

    public void setTipologiaDocumento(PraDACTipologieDocumenti tipologiaDocumento) {
        this.tipologiaDocumento = tipologiaDocumento;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheDocumenti praticaDocumento;

    public PraDACPraticheDocumenti getPraticaDocumento() {
        return praticaDocumento;
    }

    public void setPraticaDocumento(PraDACPraticheDocumenti praticaDocumento) {
        this.praticaDocumento = praticaDocumento;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACIntegrazioni integrazione;

    public PraDACIntegrazioni getIntegrazione() {
        return integrazione;
    }

    public void setIntegrazione(PraDACIntegrazioni integrazione) {
        this.integrazione = integrazione;
    }

    private Long numord;

    public Long getNumord() {
        return numord;
    }

    public void setNumord(Long numord) {
        this.numord = numord;
    }

    private String codiceTrasco;

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    private String applicazione;

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    private String docall1;

    public String getDocall1() {
        return docall1;
    }

    public void setDocall1(String docall1) {
        this.docall1 = docall1;
    }

    private Date ddocal1;

    public Date getDdocal1() {
        return ddocal1;
    }

    public void setDdocal1(Date ddocal1) {
        this.ddocal1 = ddocal1;
    }

    private Date arridat;

    public Date getArridat() {
        return arridat;
    }

    public void setArridat(Date arridat) {
        this.arridat = arridat;
    }

    private String nprarr;

    public String getNprarr() {
        return nprarr;
    }

    public void setNprarr(String nprarr) {
        this.nprarr = nprarr;
    }

    private String confiarc;

    public String getConfiarc() {
        return confiarc;
    }

    public void setConfiarc(String confiarc) {
        this.confiarc = confiarc;
    }

    private Long ncopie;

    public Long getNcopie() {
        return ncopie;
    }

    public void setNcopie(Long ncopie) {
        this.ncopie = ncopie;
    }

    private String indomanda;

    public String getIndomanda() {
        return indomanda;
    }

    public void setIndomanda(String indomanda) {
        this.indomanda = indomanda;
    }

    private String docobl;

    public String getDocobl() {
        return docobl;
    }

    public void setDocobl(String docobl) {
        this.docobl = docobl;
    }

    private String conforme;

    public String getConforme() {
        return conforme;
    }

    public void setConforme(String conforme) {
        this.conforme = conforme;
    }

    private String sitdoc2;

    public String getSitdoc2() {
        return sitdoc2;
    }

    public void setSitdoc2(String sitdoc2) {
        this.sitdoc2 = sitdoc2;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
    }

    private String nprat;

    public String getNprat() {
        return nprat;
    }

    public void setNprat(String nprat) {
        this.nprat = nprat;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return nprat;
    }
}
