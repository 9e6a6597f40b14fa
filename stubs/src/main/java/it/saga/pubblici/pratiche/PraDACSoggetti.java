/* Stand-in for the backend library it.saga.*: entity PraDACSoggetti, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.pratiche;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class PraDACSoggetti extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratiche pratica;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica an1Codint;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheVolture voltura;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACRecapiti an1Recapito;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica an1LegaleRap;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACSoggetti procuratore;
    private Long tipnomc;
    private Long titint;
    private Long tctiptec;
    private Long prog;
    private String nominativo;
    private String indirizzo;
    private String citta;
    private String provincia;
    private String cap;
    private String email;
    private String codFiscale;
    private String partIva;
    private Long tipo;
    private Boolean flgRiferimento;
    private Double pertit;
    private Long percexi;
    private Boolean flgRecapitoProgettista;
    private Boolean flgInprop;
    @Temporal(TemporalType.TIMESTAMP)
    private Date valdurc;
    private String note;
    @Temporal(TemporalType.TIMESTAMP)
    private Date datini;
    @Temporal(TemporalType.TIMESTAMP)
    private Date datfin;
    private String incaricoDesc;
    private String appPrefix;
    private String siglaMacrotipo;
    private String applicazione;
    private String codiceTrasco;
    @Temporal(TemporalType.TIMESTAMP)
    private Date datexi;
    private Boolean flgDittaIndividuale;

    public PraDACPratiche getPratica() {
        return pratica;
    }

    public void setPratica(PraDACPratiche pratica) {
        this.pratica = pratica;
    }

    public An1DACAnagrafeUnica getAn1Codint() {
        return an1Codint;
    }

    public void setAn1Codint(An1DACAnagrafeUnica an1Codint) {
        this.an1Codint = an1Codint;
    }

    public PraDACPraticheVolture getVoltura() {
        return voltura;
    }

    public void setVoltura(PraDACPraticheVolture voltura) {
        this.voltura = voltura;
    }

    public An1DACRecapiti getAn1Recapito() {
        return an1Recapito;
    }

    public void setAn1Recapito(An1DACRecapiti an1Recapito) {
        this.an1Recapito = an1Recapito;
    }

    public An1DACAnagrafeUnica getAn1LegaleRap() {
        return an1LegaleRap;
    }

    public void setAn1LegaleRap(An1DACAnagrafeUnica an1LegaleRap) {
        this.an1LegaleRap = an1LegaleRap;
    }

    public PraDACSoggetti getProcuratore() {
        return procuratore;
    }

    public void setProcuratore(PraDACSoggetti procuratore) {
        this.procuratore = procuratore;
    }

    public Long getTipnomc() {
        return tipnomc;
    }

    public void setTipnomc(Long tipnomc) {
        this.tipnomc = tipnomc;
    }

    public Long getTitint() {
        return titint;
    }

    public void setTitint(Long titint) {
        this.titint = titint;
    }

    public Long getTctiptec() {
        return tctiptec;
    }

    public void setTctiptec(Long tctiptec) {
        this.tctiptec = tctiptec;
    }

    public Long getProg() {
        return prog;
    }

    public void setProg(Long prog) {
        this.prog = prog;
    }

    public String getNominativo() {
        return nominativo;
    }

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    public String getIndirizzo() {
        return indirizzo;
    }

    public void setIndirizzo(String indirizzo) {
        this.indirizzo = indirizzo;
    }

    public String getCitta() {
        return citta;
    }

    public void setCitta(String citta) {
        this.citta = citta;
    }

    public String getProvincia() {
        return provincia;
    }

    public void setProvincia(String provincia) {
        this.provincia = provincia;
    }

    public String getCap() {
        return cap;
    }

    public void setCap(String cap) {
        this.cap = cap;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCodFiscale() {
        return codFiscale;
    }

    public void setCodFiscale(String codFiscale) {
        this.codFiscale = codFiscale;
    }

    public String getPartIva() {
        return partIva;
    }

    public void setPartIva(String partIva) {
        this.partIva = partIva;
    }

    public Long getTipo() {
        return tipo;
    }

    public void setTipo(Long tipo) {
        this.tipo = tipo;
    }

    public Boolean getFlgRiferimento() {
        return flgRiferimento;
    }

    public void setFlgRiferimento(Boolean flgRiferimento) {
        this.flgRiferimento = flgRiferimento;
    }

    public Double getPertit() {
        return pertit;
    }

    public void setPertit(Double pertit) {
        this.pertit = pertit;
    }

    public Long getPercexi() {
        return percexi;
    }

    public void setPercexi(Long percexi) {
        this.percexi = percexi;
    }

    public Boolean getFlgRecapitoProgettista() {
        return flgRecapitoProgettista;
    }

    public void setFlgRecapitoProgettista(Boolean flgRecapitoProgettista) {
        this.flgRecapitoProgettista = flgRecapitoProgettista;
    }

    public Boolean getFlgInprop() {
        return flgInprop;
    }

    public void setFlgInprop(Boolean flgInprop) {
        this.flgInprop = flgInprop;
    }

    public Date getValdurc() {
        return valdurc;
    }

    public void setValdurc(Date valdurc) {
        this.valdurc = valdurc;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Date getDatini() {
        return datini;
    }

    public void setDatini(Date datini) {
        this.datini = datini;
    }

    public Date getDatfin() {
        return datfin;
    }

    public void setDatfin(Date datfin) {
        this.datfin = datfin;
    }

    public String getIncaricoDesc() {
        return incaricoDesc;
    }

    public void setIncaricoDesc(String incaricoDesc) {
        this.incaricoDesc = incaricoDesc;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getSiglaMacrotipo() {
        return siglaMacrotipo;
    }

    public void setSiglaMacrotipo(String siglaMacrotipo) {
        this.siglaMacrotipo = siglaMacrotipo;
    }

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    public Date getDatexi() {
        return datexi;
    }

    public void setDatexi(Date datexi) {
        this.datexi = datexi;
    }

    public Boolean getFlgDittaIndividuale() {
        return flgDittaIndividuale;
    }

    public void setFlgDittaIndividuale(Boolean flgDittaIndividuale) {
        this.flgDittaIndividuale = flgDittaIndividuale;
    }

    /** Kinds of person of a practice (tipo): a referent (holder, applicant), a technician. */
    public static final Long TIPO_REFERENTI = 1L;
    public static final Long TIPO_TECNICI = 2L;
    /** The kinds of subject, to choose from. */
    public static final it.saga.library.controls.CtlComboBoxElement[] TIPO_CBEA = { new it.saga.library.controls.CtlComboBoxObject(TIPO_REFERENTI, "Referenti"),
            new it.saga.library.controls.CtlComboBoxObject(TIPO_TECNICI, "Tecnici") };

    /** Whether the subject's registry data still wait to be cleaned up (the search of the subjects to clean up reads it): not for a new subject. */
    private Boolean flgDaBonificare = false;

    public Boolean getFlgDaBonificare() {
        return flgDaBonificare;
    }

    public void setFlgDaBonificare(Boolean flgDaBonificare) {
        this.flgDaBonificare = flgDaBonificare;
    }

    /** The entity as its callers show it: its name. */
    @Override
    public String toString() {
        return nominativo;
    }
}
