/* Stand-in for the backend library it.saga.*: entity PraDACPratichePareri, an opinion asked on a practice (the practice it belongs to; the other fields come with the jobs that use them). */
package it.saga.pubblici.pratiche;

import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.ordiniDelGiorno.OdgDACSeduta;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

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

    private String formulatoSilAss;

    public String getFormulatoSilAss() {
        return formulatoSilAss;
    }

    public void setFormulatoSilAss(String formulatoSilAss) {
        this.formulatoSilAss = formulatoSilAss;
    }

    private String flgSospende;

    public String getFlgSospende() {
        return flgSospende;
    }

    public void setFlgSospende(String flgSospende) {
        this.flgSospende = flgSospende;
    }

    private String flgNoteSplitted;

    public String getFlgNoteSplitted() {
        return flgNoteSplitted;
    }

    public void setFlgNoteSplitted(String flgNoteSplitted) {
        this.flgNoteSplitted = flgNoteSplitted;
    }

    private String note;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica an1Ente;

    public An1DACAnagrafeUnica getAn1Ente() {
        return an1Ente;
    }

    public void setAn1Ente(An1DACAnagrafeUnica an1Ente) {
        this.an1Ente = an1Ente;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma ufficio;

    public OrgDACOrganigramma getUfficio() {
        return ufficio;
    }

    public void setUfficio(OrgDACOrganigramma ufficio) {
        this.ufficio = ufficio;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private UtrDACUtentiruoli uteril;

    public UtrDACUtentiruoli getUteril() {
        return uteril;
    }

    public void setUteril(UtrDACUtentiruoli uteril) {
        this.uteril = uteril;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica an1ril;

    public An1DACAnagrafeUnica getAn1ril() {
        return an1ril;
    }

    public void setAn1ril(An1DACAnagrafeUnica an1ril) {
        this.an1ril = an1ril;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private OdgDACSeduta seduta;

    public OdgDACSeduta getSeduta() {
        return seduta;
    }

    public void setSeduta(OdgDACSeduta seduta) {
        this.seduta = seduta;
    }

    private Long nordine;

    public Long getNordine() {
        return nordine;
    }

    public void setNordine(Long nordine) {
        this.nordine = nordine;
    }

    private String descrizione;

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    private String tscsad1;

    public String getTscsad1() {
        return tscsad1;
    }

    public void setTscsad1(String tscsad1) {
        this.tscsad1 = tscsad1;
    }

    private String npaproc;

    public String getNpaproc() {
        return npaproc;
    }

    public void setNpaproc(String npaproc) {
        this.npaproc = npaproc;
    }

    private String numaprotg;

    public String getNumaprotg() {
        return numaprotg;
    }

    public void setNumaprotg(String numaprotg) {
        this.numaprotg = numaprotg;
    }

    private Long parblo;

    public Long getParblo() {
        return parblo;
    }

    public void setParblo(Long parblo) {
        this.parblo = parblo;
    }

    private Long tipcomm;

    public Long getTipcomm() {
        return tipcomm;
    }

    public void setTipcomm(Long tipcomm) {
        this.tipcomm = tipcomm;
    }

    private Long numeroProposta;

    public Long getNumeroProposta() {
        return numeroProposta;
    }

    public void setNumeroProposta(Long numeroProposta) {
        this.numeroProposta = numeroProposta;
    }

    private String applicazione;

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    private String codiceTrasco;

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private UtrDACUtentiruoli relatore;

    public UtrDACUtentiruoli getRelatore() {
        return relatore;
    }

    public void setRelatore(UtrDACUtentiruoli relatore) {
        this.relatore = relatore;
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

    /** The commission (tipocommissione) of an opinion of the building commission, for the application. */
    public static Long getTipoCommissioneCommissioneEdilizia(it.saga.library.authentication.AutCFGUserSession session, String appPrefix) {
        return it.saga.pubblici.praticheEdilizie.dac.ApeDACEparec.getParrichCommissioneEdilizia(appPrefix);
    }

    /** The commission (tipocommissione) of an opinion of a services conference, for the application. */
    public static Long getTipoCommissioneConferenzaDiServizi(it.saga.library.authentication.AutCFGUserSession session, String appPrefix) {
        return it.saga.pubblici.praticheEdilizie.dac.ApeDACEparec.getParrichConferenzaDiServizi(appPrefix);
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return descrizione;
    }
}
