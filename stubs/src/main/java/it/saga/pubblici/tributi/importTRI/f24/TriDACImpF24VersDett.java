/* Stand-in for the backend library it.saga.*: a line (tax code and amounts) of an imported F24 payment. */
package it.saga.pubblici.tributi.importTRI.f24;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.pagamenti.PagDACPagamenti;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class TriDACImpF24VersDett extends CdtDACPkBaseClass<TriDACImpF24VersDett> {

    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACImpF24VersTest impF24VersTest;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACPagamenti pagamento;
    private Integer cab;
    private Integer annoRif;
    private String identificativoOperazione;
    private String codEnteCom;
    private Integer codEnte;
    private String codiceFiscale;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAccredito;
    private String codTributo;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataBonifico;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataRipartizione;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataRiscossione;
    private Double detrazione;
    private Double importoCredito;
    private Double importoDebito;
    private Integer numFabImu;
    private String rateazione;
    private Boolean flgAcconto;
    private Boolean flgImmVarImu;
    private Boolean flgRavvedimento;
    private Boolean flgSaldo;
    /** The application whose tax the line pays, as its tax code tells. */
    private String appPrefix;
    /** How the line stands in the import (STATO_*). */
    private Integer stato;

    /** A line to be handled, and one left out of the import. */
    public static final Integer STATO_DA_ELABORARE = 0;
    public static final Integer STATO_ESCLUSO = 2;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Integer getStato() {
        return stato;
    }

    public void setStato(Integer stato) {
        this.stato = stato;
    }

    public TriDACImpF24VersTest getImpF24VersTest() {
        return impF24VersTest;
    }

    public void setImpF24VersTest(TriDACImpF24VersTest impF24VersTest) {
        this.impF24VersTest = impF24VersTest;
    }

    public PagDACPagamenti getPagamento() {
        return pagamento;
    }

    public void setPagamento(PagDACPagamenti pagamento) {
        this.pagamento = pagamento;
    }

    public Integer getCab() {
        return cab;
    }

    public void setCab(Integer cab) {
        this.cab = cab;
    }

    public Integer getAnnoRif() {
        return annoRif;
    }

    public void setAnnoRif(Integer annoRif) {
        this.annoRif = annoRif;
    }

    public String getIdentificativoOperazione() {
        return identificativoOperazione;
    }

    public void setIdentificativoOperazione(String identificativoOperazione) {
        this.identificativoOperazione = identificativoOperazione;
    }

    public String getCodEnteCom() {
        return codEnteCom;
    }

    public void setCodEnteCom(String codEnteCom) {
        this.codEnteCom = codEnteCom;
    }

    public Integer getCodEnte() {
        return codEnte;
    }

    public void setCodEnte(Integer codEnte) {
        this.codEnte = codEnte;
    }

    public String getCodiceFiscale() {
        return codiceFiscale;
    }

    public void setCodiceFiscale(String codiceFiscale) {
        this.codiceFiscale = codiceFiscale;
    }

    public Date getDataAccredito() {
        return dataAccredito;
    }

    public void setDataAccredito(Date dataAccredito) {
        this.dataAccredito = dataAccredito;
    }

    public String getCodTributo() {
        return codTributo;
    }

    public void setCodTributo(String codTributo) {
        this.codTributo = codTributo;
    }

    public Date getDataBonifico() {
        return dataBonifico;
    }

    public void setDataBonifico(Date dataBonifico) {
        this.dataBonifico = dataBonifico;
    }

    public Date getDataRipartizione() {
        return dataRipartizione;
    }

    public void setDataRipartizione(Date dataRipartizione) {
        this.dataRipartizione = dataRipartizione;
    }

    public Date getDataRiscossione() {
        return dataRiscossione;
    }

    public void setDataRiscossione(Date dataRiscossione) {
        this.dataRiscossione = dataRiscossione;
    }

    public Double getDetrazione() {
        return detrazione;
    }

    public void setDetrazione(Double detrazione) {
        this.detrazione = detrazione;
    }

    public Double getImportoCredito() {
        return importoCredito;
    }

    public void setImportoCredito(Double importoCredito) {
        this.importoCredito = importoCredito;
    }

    public Double getImportoDebito() {
        return importoDebito;
    }

    public void setImportoDebito(Double importoDebito) {
        this.importoDebito = importoDebito;
    }

    public Integer getNumFabImu() {
        return numFabImu;
    }

    public void setNumFabImu(Integer numFabImu) {
        this.numFabImu = numFabImu;
    }

    public String getRateazione() {
        return rateazione;
    }

    public void setRateazione(String rateazione) {
        this.rateazione = rateazione;
    }

    public Boolean getFlgAcconto() {
        return flgAcconto;
    }

    public void setFlgAcconto(Boolean flgAcconto) {
        this.flgAcconto = flgAcconto;
    }

    public Boolean getFlgImmVarImu() {
        return flgImmVarImu;
    }

    public void setFlgImmVarImu(Boolean flgImmVarImu) {
        this.flgImmVarImu = flgImmVarImu;
    }

    public Boolean getFlgRavvedimento() {
        return flgRavvedimento;
    }

    public void setFlgRavvedimento(Boolean flgRavvedimento) {
        this.flgRavvedimento = flgRavvedimento;
    }

    public Boolean getFlgSaldo() {
        return flgSaldo;
    }

    public void setFlgSaldo(Boolean flgSaldo) {
        this.flgSaldo = flgSaldo;
    }
}
