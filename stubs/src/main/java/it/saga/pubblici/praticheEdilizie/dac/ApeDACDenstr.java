/* Stand-in for the backend library it.saga.*: entity ApeDACDenstr, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.protocollo.ProDACProtocollo;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class ApeDACDenstr extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratiche pratica;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACDenstr denstr;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACProtocollo idNumdenca;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACProtocollo idNumdepos;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACProtocollo idNprorich;
    private String npratica;
    private Long npratica_nn;
    private Long categca;
    private Long tipdenca;
    private Long tipstrut;
    private Long classint;
    private String progetto;
    private String numstrrif;
    @Temporal(TemporalType.TIMESTAMP)
    private Date datstrrif;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dprdenca;
    private String numdenca;
    @Temporal(TemporalType.TIMESTAMP)
    private Date datdepos;
    private String numdepos;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dinlav;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dprorich;
    private String nprorich;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dproaut;
    private String nproaut;
    @Temporal(TemporalType.TIMESTAMP)
    private Date datestr;
    private Long esitosor;
    private String noteca;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti eleDocNumdenca;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti eleDocNumdepos;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti eleDocNprorich;
    private Long npraticaAnno;
    private Long numRiga;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheDocumenti praDocNumdenca;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheDocumenti praDocNumdepos;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheDocumenti praDocNprorich;
    @Temporal(TemporalType.TIMESTAMP)
    private Date datvar;
    private String numvar;
    private String clauso;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheDocumenti praDocNattdep;
    private String nattdep;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dattdep;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheDocumenti praDocNarraut;
    private String narraut;
    @Temporal(TemporalType.TIMESTAMP)
    private Date darraut;

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
    }

    public PraDACPratiche getPratica() {
        return pratica;
    }

    public void setPratica(PraDACPratiche pratica) {
        this.pratica = pratica;
    }

    public ApeDACDenstr getDenstr() {
        return denstr;
    }

    public void setDenstr(ApeDACDenstr denstr) {
        this.denstr = denstr;
    }

    public ProDACProtocollo getIdNumdenca() {
        return idNumdenca;
    }

    public void setIdNumdenca(ProDACProtocollo idNumdenca) {
        this.idNumdenca = idNumdenca;
    }

    public ProDACProtocollo getIdNumdepos() {
        return idNumdepos;
    }

    public void setIdNumdepos(ProDACProtocollo idNumdepos) {
        this.idNumdepos = idNumdepos;
    }

    public ProDACProtocollo getIdNprorich() {
        return idNprorich;
    }

    public void setIdNprorich(ProDACProtocollo idNprorich) {
        this.idNprorich = idNprorich;
    }

    public String getNpratica() {
        return npratica;
    }

    public void setNpratica(String npratica) {
        this.npratica = npratica;
    }

    public Long getNpratica_nn() {
        return npratica_nn;
    }

    public void setNpratica_nn(Long npratica_nn) {
        this.npratica_nn = npratica_nn;
    }

    public Long getCategca() {
        return categca;
    }

    public void setCategca(Long categca) {
        this.categca = categca;
    }

    public Long getTipdenca() {
        return tipdenca;
    }

    public void setTipdenca(Long tipdenca) {
        this.tipdenca = tipdenca;
    }

    public Long getTipstrut() {
        return tipstrut;
    }

    public void setTipstrut(Long tipstrut) {
        this.tipstrut = tipstrut;
    }

    public Long getClassint() {
        return classint;
    }

    public void setClassint(Long classint) {
        this.classint = classint;
    }

    public String getProgetto() {
        return progetto;
    }

    public void setProgetto(String progetto) {
        this.progetto = progetto;
    }

    public String getNumstrrif() {
        return numstrrif;
    }

    public void setNumstrrif(String numstrrif) {
        this.numstrrif = numstrrif;
    }

    public Date getDatstrrif() {
        return datstrrif;
    }

    public void setDatstrrif(Date datstrrif) {
        this.datstrrif = datstrrif;
    }

    public Date getDprdenca() {
        return dprdenca;
    }

    public void setDprdenca(Date dprdenca) {
        this.dprdenca = dprdenca;
    }

    public String getNumdenca() {
        return numdenca;
    }

    public void setNumdenca(String numdenca) {
        this.numdenca = numdenca;
    }

    public Date getDatdepos() {
        return datdepos;
    }

    public void setDatdepos(Date datdepos) {
        this.datdepos = datdepos;
    }

    public String getNumdepos() {
        return numdepos;
    }

    public void setNumdepos(String numdepos) {
        this.numdepos = numdepos;
    }

    public Date getDinlav() {
        return dinlav;
    }

    public void setDinlav(Date dinlav) {
        this.dinlav = dinlav;
    }

    public Date getDprorich() {
        return dprorich;
    }

    public void setDprorich(Date dprorich) {
        this.dprorich = dprorich;
    }

    public String getNprorich() {
        return nprorich;
    }

    public void setNprorich(String nprorich) {
        this.nprorich = nprorich;
    }

    public Date getDproaut() {
        return dproaut;
    }

    public void setDproaut(Date dproaut) {
        this.dproaut = dproaut;
    }

    public String getNproaut() {
        return nproaut;
    }

    public void setNproaut(String nproaut) {
        this.nproaut = nproaut;
    }

    public Date getDatestr() {
        return datestr;
    }

    public void setDatestr(Date datestr) {
        this.datestr = datestr;
    }

    public Long getEsitosor() {
        return esitosor;
    }

    public void setEsitosor(Long esitosor) {
        this.esitosor = esitosor;
    }

    public String getNoteca() {
        return noteca;
    }

    public void setNoteca(String noteca) {
        this.noteca = noteca;
    }

    public DocDACDocumenti getEleDocNumdenca() {
        return eleDocNumdenca;
    }

    public void setEleDocNumdenca(DocDACDocumenti eleDocNumdenca) {
        this.eleDocNumdenca = eleDocNumdenca;
    }

    public DocDACDocumenti getEleDocNumdepos() {
        return eleDocNumdepos;
    }

    public void setEleDocNumdepos(DocDACDocumenti eleDocNumdepos) {
        this.eleDocNumdepos = eleDocNumdepos;
    }

    public DocDACDocumenti getEleDocNprorich() {
        return eleDocNprorich;
    }

    public void setEleDocNprorich(DocDACDocumenti eleDocNprorich) {
        this.eleDocNprorich = eleDocNprorich;
    }

    public Long getNpraticaAnno() {
        return npraticaAnno;
    }

    public void setNpraticaAnno(Long npraticaAnno) {
        this.npraticaAnno = npraticaAnno;
    }

    public Long getNumRiga() {
        return numRiga;
    }

    public void setNumRiga(Long numRiga) {
        this.numRiga = numRiga;
    }

    public PraDACPraticheDocumenti getPraDocNumdenca() {
        return praDocNumdenca;
    }

    public void setPraDocNumdenca(PraDACPraticheDocumenti praDocNumdenca) {
        this.praDocNumdenca = praDocNumdenca;
    }

    public PraDACPraticheDocumenti getPraDocNumdepos() {
        return praDocNumdepos;
    }

    public void setPraDocNumdepos(PraDACPraticheDocumenti praDocNumdepos) {
        this.praDocNumdepos = praDocNumdepos;
    }

    public PraDACPraticheDocumenti getPraDocNprorich() {
        return praDocNprorich;
    }

    public void setPraDocNprorich(PraDACPraticheDocumenti praDocNprorich) {
        this.praDocNprorich = praDocNprorich;
    }

    public Date getDatvar() {
        return datvar;
    }

    public void setDatvar(Date datvar) {
        this.datvar = datvar;
    }

    public String getNumvar() {
        return numvar;
    }

    public void setNumvar(String numvar) {
        this.numvar = numvar;
    }

    public String getClauso() {
        return clauso;
    }

    public void setClauso(String clauso) {
        this.clauso = clauso;
    }

    public PraDACPraticheDocumenti getPraDocNattdep() {
        return praDocNattdep;
    }

    public void setPraDocNattdep(PraDACPraticheDocumenti praDocNattdep) {
        this.praDocNattdep = praDocNattdep;
    }

    public String getNattdep() {
        return nattdep;
    }

    public void setNattdep(String nattdep) {
        this.nattdep = nattdep;
    }

    public Date getDattdep() {
        return dattdep;
    }

    public void setDattdep(Date dattdep) {
        this.dattdep = dattdep;
    }

    public PraDACPraticheDocumenti getPraDocNarraut() {
        return praDocNarraut;
    }

    public void setPraDocNarraut(PraDACPraticheDocumenti praDocNarraut) {
        this.praDocNarraut = praDocNarraut;
    }

    public String getNarraut() {
        return narraut;
    }

    public void setNarraut(String narraut) {
        this.narraut = narraut;
    }

    public Date getDarraut() {
        return darraut;
    }

    public void setDarraut(Date darraut) {
        this.darraut = darraut;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return String.valueOf(numRiga);
    }
}
