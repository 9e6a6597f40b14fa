/* Stand-in for the backend library it.saga.*: entity PraDACPratichePareri, an opinion asked on a practice (the practice it belongs to; the other fields come with the jobs that use them). */
package it.saga.pubblici.pratiche;

import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import java.util.Date;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class PraDACPratichePareri extends CdtDACLogBaseClass {

    /** The kinds of opinion (tippar): asked of an office of the body, asked of another body. */
    public static final Long TIPPAR_PARERE_INTERNO = 1L;
    public static final Long TIPPAR_PARERE_ESTERNO = 2L;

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
    private PraDACEsiti esito;

    public PraDACEsiti getEsito() {
        return esito;
    }

    public void setEsito(PraDACEsiti esito) {
        this.esito = esito;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheDocumenti praDocNpaproc;

    public PraDACPraticheDocumenti getPraDocNpaproc() {
        return praDocNpaproc;
    }

    public void setPraDocNpaproc(PraDACPraticheDocumenti praDocNpaproc) {
        this.praDocNpaproc = praDocNpaproc;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheDocumenti praDocNumaprotg;

    public PraDACPraticheDocumenti getPraDocNumaprotg() {
        return praDocNumaprotg;
    }

    public void setPraDocNumaprotg(PraDACPraticheDocumenti praDocNumaprotg) {
        this.praDocNumaprotg = praDocNumaprotg;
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
    private PraDACPraticheDocumenti praNricint;

    public PraDACPraticheDocumenti getPraNricint() {
        return praNricint;
    }

    public void setPraNricint(PraDACPraticheDocumenti praNricint) {
        this.praNricint = praNricint;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheDocumenti praNinvint;

    public PraDACPraticheDocumenti getPraNinvint() {
        return praNinvint;
    }

    public void setPraNinvint(PraDACPraticheDocumenti praNinvint) {
        this.praNinvint = praNinvint;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheCds cds;

    public PraDACPraticheCds getCds() {
        return cds;
    }

    public void setCds(PraDACPraticheCds cds) {
        this.cds = cds;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti eleDocProposta;

    public DocDACDocumenti getEleDocProposta() {
        return eleDocProposta;
    }

    public void setEleDocProposta(DocDACDocumenti eleDocProposta) {
        this.eleDocProposta = eleDocProposta;
    }

    private Long tipocommissione;

    public Long getTipocommissione() {
        return tipocommissione;
    }

    public void setTipocommissione(Long tipocommissione) {
        this.tipocommissione = tipocommissione;
    }

    private Long tippar;

    public Long getTippar() {
        return tippar;
    }

    public void setTippar(Long tippar) {
        this.tippar = tippar;
    }

    private Long gscsad1;

    public Long getGscsad1() {
        return gscsad1;
    }

    public void setGscsad1(Long gscsad1) {
        this.gscsad1 = gscsad1;
    }

    private Date dricez;

    public Date getDricez() {
        return dricez;
    }

    public void setDricez(Date dricez) {
        this.dricez = dricez;
    }

    private Date dscsad1;

    public Date getDscsad1() {
        return dscsad1;
    }

    public void setDscsad1(Date dscsad1) {
        this.dscsad1 = dscsad1;
    }

    private Date dparer1;

    public Date getDparer1() {
        return dparer1;
    }

    public void setDparer1(Date dparer1) {
        this.dparer1 = dparer1;
    }

    /** Asks a read for what the opinions' form shows; the stand-in's relations are read when first used. */
    public void selForPareriForm() {
    }

    private Date dricint;

    public Date getDricint() {
        return dricint;
    }

    public void setDricint(Date dricint) {
        this.dricint = dricint;
    }

    private String nricint;

    public String getNricint() {
        return nricint;
    }

    public void setNricint(String nricint) {
        this.nricint = nricint;
    }

    private Date dinvint;

    public Date getDinvint() {
        return dinvint;
    }

    public void setDinvint(Date dinvint) {
        this.dinvint = dinvint;
    }

    private String ninvint;

    public String getNinvint() {
        return ninvint;
    }

    public void setNinvint(String ninvint) {
        this.ninvint = ninvint;
    }

    private Date dricpa1;

    public Date getDricpa1() {
        return dricpa1;
    }

    public void setDricpa1(Date dricpa1) {
        this.dricpa1 = dricpa1;
    }

    private String nricpa1;

    public String getNricpa1() {
        return nricpa1;
    }

    public void setNricpa1(String nricpa1) {
        this.nricpa1 = nricpa1;
    }

    private Date darriprotg;

    public Date getDarriprotg() {
        return darriprotg;
    }

    public void setDarriprotg(Date darriprotg) {
        this.darriprotg = darriprotg;
    }
}
