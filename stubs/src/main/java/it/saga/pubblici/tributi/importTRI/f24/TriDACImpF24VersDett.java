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

    /** The document and the instalment that the line pays, once linked; the municipality whose tax it is. */
    @ManyToOne(fetch = FetchType.LAZY)
    private it.saga.pubblici.pagamenti.PagDACDocTestata docTestata;
    @ManyToOne(fetch = FetchType.LAZY)
    private it.saga.pubblici.pagamenti.PagDACRate rata;
    private Long idComune;
    /** The payment in the accounts that the line was matched with, when another than its own. */
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACPagamenti pagamentoContab;
    /** The row of the line in its F24, and whether it pays a tax of the State rather than of the municipality. */
    private Integer progRiga;
    /** The number of the distribution (ripartizione) of its day that the line was in. */
    private Integer progRipartizione;

    public Integer getProgRipartizione() {
        return progRipartizione;
    }

    public void setProgRipartizione(Integer progRipartizione) {
        this.progRipartizione = progRipartizione;
    }
    private Boolean flgStatale;

    public PagDACPagamenti getPagamentoContab() {
        return pagamentoContab;
    }

    public void setPagamentoContab(PagDACPagamenti pagamentoContab) {
        this.pagamentoContab = pagamentoContab;
    }

    public Integer getProgRiga() {
        return progRiga;
    }

    public void setProgRiga(Integer progRiga) {
        this.progRiga = progRiga;
    }

    public Boolean getFlgStatale() {
        return flgStatale;
    }

    public void setFlgStatale(Boolean flgStatale) {
        this.flgStatale = flgStatale;
    }

    public it.saga.pubblici.pagamenti.PagDACDocTestata getDocTestata() {
        return docTestata;
    }

    public void setDocTestata(it.saga.pubblici.pagamenti.PagDACDocTestata docTestata) {
        this.docTestata = docTestata;
    }

    public it.saga.pubblici.pagamenti.PagDACRate getRata() {
        return rata;
    }

    public void setRata(it.saga.pubblici.pagamenti.PagDACRate rata) {
        this.rata = rata;
    }

    public Long getIdComune() {
        return idComune;
    }

    public void setIdComune(Long idComune) {
        this.idComune = idComune;
    }

    /** Whether the line pays an instalment: a rateazione that is not empty nor 0 ("0101" is, "00" is not). */
    public boolean hasRateazione() {
        if (rateazione == null || rateazione.trim().length() == 0) {
            return false;
        }
        try {
            return Integer.parseInt(rateazione.trim()) != 0;
        } catch (NumberFormatException ex) {
            return true;
        }
    }

    /** The number of the instalment: the first two digits of rateazione ("0203" is 2), 0 read as 1; null when they are not a number. */
    public Integer calcolaNumRata() {
        if (rateazione == null) {
            return null;
        }
        String rata = rateazione.length() > 1 ? rateazione.substring(0, 2) : rateazione;
        if ("00".equals(rata)) {
            rata = rateazione;
        }
        try {
            int res = Integer.parseInt(rata);
            return res == 0 ? 1 : res;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The key that groups the lines paid together: by operation code when there is one, else by
     * payment, application, year (or all years) and instalment, with the flags of the payment.
     */
    public String creaChiavePerRaggruppamentoAppAnnoRata(boolean usaNumRata, boolean ignoraRateazioneEAnno, Integer numRataUnica, Integer annoUnico) {
        if (identificativoOperazione != null && identificativoOperazione.trim().length() > 0) {
            return "OCR:" + identificativoOperazione + "#@#" + (rata != null ? rata.getPkid().toString() : "null") + "#@#"
                    + (pagamento != null ? pagamento.getPkid().toString() : "null") + "#@#" + (idComune != null ? idComune.toString() : "null");
        }
        String codificaRata;
        String codificaAnno = null;
        if (rata != null) {
            codificaRata = "R" + rata.getPkid();
        } else if (ignoraRateazioneEAnno) {
            codificaRata = numRataUnica != null ? "N" + numRataUnica : "";
            codificaAnno = annoUnico != null ? annoUnico.toString() : "[MULTIANNO]";
        } else {
            codificaRata = hasRateazione() ? (calcolaNumRata() != null ? "N" + calcolaNumRata() : "null") : "null";
            codificaAnno = annoRif != null ? annoRif.toString() : "[MULTIANNO]";
        }
        return impF24VersTest.getPkid() + "-" + appPrefix + "-" + codificaAnno + "-" + codificaRata
                + "-" + (rata != null ? Boolean.FALSE : flgRavvedimento)
                + "-" + (rata != null ? Boolean.FALSE : flgAcconto) + "-" + (rata != null ? Boolean.FALSE : flgSaldo)
                + "-" + (pagamento != null ? pagamento.getPkid().toString() : "null")
                + "-" + (idComune != null ? idComune.toString() : "null");
    }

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

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codEnteCom;
    }
}
