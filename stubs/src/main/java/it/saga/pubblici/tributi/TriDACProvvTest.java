/* Stand-in for the backend library it.saga.*: a provvedimento (assessment or settlement) of a tax app, with its years. */
package it.saga.pubblici.tributi;

import it.saga.library.common.CmnDACLongString;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Type;

/**
 * A provvedimento of a tax app (appPrefix) to a subject; the apps' own provvedimenti are its
 * subclasses, in the same table. flgOmessaDenuncia: for an omitted declaration;
 * flgAccertamento: an assessment. The flags are 0/1 columns, as the callers' queries compare
 * them with numbers. documento: the accounting document it was issued with.
 */
@Entity
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class TriDACProvvTest extends CdtDACLogBaseClass implements it.saga.pubblici.tributi.provvedimenti.TriDACProvvTestNgInterface {

    private String appPrefix;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagrafica;
    @Type(type = "numeric_boolean")
    private Boolean flgOmessaDenuncia;
    @Type(type = "numeric_boolean")
    private Boolean flgAccertamento;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACDocTestata documento;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACProvvTest provvPrec;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACProvvTest provvSucc;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACProvvTest provvEreditato;
    @ManyToOne(fetch = FetchType.LAZY)
    private CmnDACLongString txtMotivazione1;
    @ManyToOne(fetch = FetchType.LAZY)
    private CmnDACLongString txtMotivazione2;
    private Long cod;
    @Temporal(TemporalType.DATE)
    private Date dataNotifica;
    @Type(type = "numeric_boolean")
    private Boolean flgDefinitivo;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public An1DACAnagrafeUnica getAnagrafica() {
        return anagrafica;
    }

    public void setAnagrafica(An1DACAnagrafeUnica anagrafica) {
        this.anagrafica = anagrafica;
    }

    public Boolean getFlgOmessaDenuncia() {
        return flgOmessaDenuncia;
    }

    public void setFlgOmessaDenuncia(Boolean flgOmessaDenuncia) {
        this.flgOmessaDenuncia = flgOmessaDenuncia;
    }

    public Boolean getFlgAccertamento() {
        return flgAccertamento;
    }

    public void setFlgAccertamento(Boolean flgAccertamento) {
        this.flgAccertamento = flgAccertamento;
    }

    public PagDACDocTestata getDocumento() {
        return documento;
    }

    public void setDocumento(PagDACDocTestata documento) {
        this.documento = documento;
    }

    public TriDACProvvTest getProvvPrec() {
        return provvPrec;
    }

    public void setProvvPrec(TriDACProvvTest provvPrec) {
        this.provvPrec = provvPrec;
    }

    public TriDACProvvTest getProvvSucc() {
        return provvSucc;
    }

    public void setProvvSucc(TriDACProvvTest provvSucc) {
        this.provvSucc = provvSucc;
    }

    /** The provvedimento this one inherits from. */
    public TriDACProvvTest getProvvEreditato() {
        return provvEreditato;
    }

    public void setProvvEreditato(TriDACProvvTest provvEreditato) {
        this.provvEreditato = provvEreditato;
    }

    /** The first and second texts of the provvedimento's motivation. */
    public CmnDACLongString getTxtMotivazione1() {
        return txtMotivazione1;
    }

    public void setTxtMotivazione1(CmnDACLongString txtMotivazione1) {
        this.txtMotivazione1 = txtMotivazione1;
    }

    public CmnDACLongString getTxtMotivazione2() {
        return txtMotivazione2;
    }

    public void setTxtMotivazione2(CmnDACLongString txtMotivazione2) {
        this.txtMotivazione2 = txtMotivazione2;
    }

    /** Both of an omitted declaration and an assessment. */
    public boolean isProvvedimentoMisto() {
        return Boolean.TRUE.equals(flgOmessaDenuncia) && Boolean.TRUE.equals(flgAccertamento);
    }

    /** The day the provvedimento was notified to the subject, from which the term of appeal runs. */
    public Date getDataNotifica() {
        return dataNotifica;
    }

    public void setDataNotifica(Date dataNotifica) {
        this.dataNotifica = dataNotifica;
    }

    /** Whether the provvedimento became definitive (perfected), its term of appeal past. */
    public Boolean getFlgDefinitivo() {
        return flgDefinitivo;
    }

    public void setFlgDefinitivo(Boolean flgDefinitivo) {
        this.flgDefinitivo = flgDefinitivo;
    }

    /** The number of the provvedimento. */
    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    /** The taxpayer whom the measure is against, its mailing, its days of issue and of falling due, its state (TriCFGAppInfoCoattivo.STATO_RICORSO under appeal), whether it is a settlement (liquidazione), its amount: what the assignments to the compulsory collection search by. */
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anaContribuente;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACSpedizioni spedizione;
    @javax.persistence.Temporal(javax.persistence.TemporalType.DATE)
    private Date dataEmissione;
    @javax.persistence.Temporal(javax.persistence.TemporalType.DATE)
    private Date dataScadenzaProvvedimento;
    private Integer stato;
    private Boolean flgLiquidazione;
    private Double importoProvv;

    public An1DACAnagrafeUnica getAnaContribuente() {
        return anaContribuente;
    }

    public void setAnaContribuente(An1DACAnagrafeUnica anaContribuente) {
        this.anaContribuente = anaContribuente;
    }

    public TriDACSpedizioni getSpedizione() {
        return spedizione;
    }

    public void setSpedizione(TriDACSpedizioni spedizione) {
        this.spedizione = spedizione;
    }

    public Date getDataEmissione() {
        return dataEmissione;
    }

    public void setDataEmissione(Date dataEmissione) {
        this.dataEmissione = dataEmissione;
    }

    public Date getDataScadenzaProvvedimento() {
        return dataScadenzaProvvedimento;
    }

    public void setDataScadenzaProvvedimento(Date dataScadenzaProvvedimento) {
        this.dataScadenzaProvvedimento = dataScadenzaProvvedimento;
    }

    public Integer getStato() {
        return stato;
    }

    public void setStato(Integer stato) {
        this.stato = stato;
    }

    public Boolean getFlgLiquidazione() {
        return flgLiquidazione;
    }

    public void setFlgLiquidazione(Boolean flgLiquidazione) {
        this.flgLiquidazione = flgLiquidazione;
    }

    public Double getImportoProvv() {
        return importoProvv;
    }

    public void setImportoProvv(Double importoProvv) {
        this.importoProvv = importoProvv;
    }

    /** Its number in the year of issue (the general one is cod); its tax years as the refunds list them, not stored. */
    private Integer numeroUff;
    @javax.persistence.Transient
    private String desAnniImposta;

    public Integer getNumeroUff() {
        return numeroUff;
    }

    public void setNumeroUff(Integer numeroUff) {
        this.numeroUff = numeroUff;
    }

    public String getDesAnniImposta() {
        return desAnniImposta;
    }

    public void setDesAnniImposta(String desAnniImposta) {
        this.desAnniImposta = desAnniImposta;
    }

    /** The year of its issue date. */
    public Integer getAnnoEmissione() {
        if (dataEmissione == null) {
            return null;
        }
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setTime(dataEmissione);
        return cal.get(java.util.Calendar.YEAR);
    }

    public Double getImportoProvvedimento() {
        return importoProvv;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return String.valueOf(cod);
    }
}
