/* Stand-in for the backend library it.saga.*: one payment read by an import, before it is registered as a payment. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class PagDACImportPagamenti extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACImport importazione;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACPagamenti pagamento;
    private String codicePagamento;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataPagamento;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAccredito;
    private Double importo;
    private String codiceOcr;
    private String CFDebitore;
    private String nominativo;

    public PagDACImport getImportazione() {
        return importazione;
    }

    public void setImportazione(PagDACImport importazione) {
        this.importazione = importazione;
    }

    public PagDACPagamenti getPagamento() {
        return pagamento;
    }

    public void setPagamento(PagDACPagamenti pagamento) {
        this.pagamento = pagamento;
    }

    public String getCodicePagamento() {
        return codicePagamento;
    }

    public void setCodicePagamento(String codicePagamento) {
        this.codicePagamento = codicePagamento;
    }

    public Date getDataPagamento() {
        return dataPagamento;
    }

    public void setDataPagamento(Date dataPagamento) {
        this.dataPagamento = dataPagamento;
    }

    public Date getDataAccredito() {
        return dataAccredito;
    }

    public void setDataAccredito(Date dataAccredito) {
        this.dataAccredito = dataAccredito;
    }

    public Double getImporto() {
        return importo;
    }

    public void setImporto(Double importo) {
        this.importo = importo;
    }

    public String getCodiceOcr() {
        return codiceOcr;
    }

    public void setCodiceOcr(String codiceOcr) {
        this.codiceOcr = codiceOcr;
    }

    public String getCFDebitore() {
        return CFDebitore;
    }

    public void setCFDebitore(String CFDebitore) {
        this.CFDebitore = CFDebitore;
    }

    public String getNominativo() {
        return nominativo;
    }

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    /** Read, not yet registered. */
    public static final Integer STATO_DA_ELABORARE = 0;
    /** Registered as a payment, on the instalment found when there is one. */
    public static final Integer STATO_COLLEGATO = 1;
    /** No instalment has the payment's OCR code (nor, for the payments linked in bulk, the document its debt reference names). */
    public static final Integer STATO_RATA_NON_TROVATA = 2;
    /** Left out of the import by the user (its state before is kept in statoPrecedente). */
    public static final Integer STATO_ESCLUSO = -1;

    private Integer stato;
    private Integer statoPrecedente;
    private String progressivo;
    private String tipoRecord;
    private String codicePosizioneContabile;
    private String numCcBeneficiario;
    private String cin;
    private String codiceSportello;
    private String causale;
    private String abiEsattrice;
    private String cabEsattrice;
    private String codiceMAV;
    private String rifDebito;
    private String nomeSupporto;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACDocTestata documento;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACRate rata;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACFormePag formaPagBeneficiario;

    public Integer getStato() {
        return stato;
    }

    public void setStato(Integer stato) {
        this.stato = stato;
    }

    public Integer getStatoPrecedente() {
        return statoPrecedente;
    }

    public void setStatoPrecedente(Integer statoPrecedente) {
        this.statoPrecedente = statoPrecedente;
    }

    public String getProgressivo() {
        return progressivo;
    }

    public void setProgressivo(String progressivo) {
        this.progressivo = progressivo;
    }

    public String getTipoRecord() {
        return tipoRecord;
    }

    public void setTipoRecord(String tipoRecord) {
        this.tipoRecord = tipoRecord;
    }

    public String getCodicePosizioneContabile() {
        return codicePosizioneContabile;
    }

    public void setCodicePosizioneContabile(String codicePosizioneContabile) {
        this.codicePosizioneContabile = codicePosizioneContabile;
    }

    public String getNumCcBeneficiario() {
        return numCcBeneficiario;
    }

    public void setNumCcBeneficiario(String numCcBeneficiario) {
        this.numCcBeneficiario = numCcBeneficiario;
    }

    public String getCin() {
        return cin;
    }

    public void setCin(String cin) {
        this.cin = cin;
    }

    public String getCodiceSportello() {
        return codiceSportello;
    }

    public void setCodiceSportello(String codiceSportello) {
        this.codiceSportello = codiceSportello;
    }

    public String getCausale() {
        return causale;
    }

    public void setCausale(String causale) {
        this.causale = causale;
    }

    public String getAbiEsattrice() {
        return abiEsattrice;
    }

    public void setAbiEsattrice(String abiEsattrice) {
        this.abiEsattrice = abiEsattrice;
    }

    public String getCabEsattrice() {
        return cabEsattrice;
    }

    public void setCabEsattrice(String cabEsattrice) {
        this.cabEsattrice = cabEsattrice;
    }

    public String getCodiceMAV() {
        return codiceMAV;
    }

    public void setCodiceMAV(String codiceMAV) {
        this.codiceMAV = codiceMAV;
    }

    public String getRifDebito() {
        return rifDebito;
    }

    public void setRifDebito(String rifDebito) {
        this.rifDebito = rifDebito;
    }

    public String getNomeSupporto() {
        return nomeSupporto;
    }

    public void setNomeSupporto(String nomeSupporto) {
        this.nomeSupporto = nomeSupporto;
    }

    public PagDACDocTestata getDocumento() {
        return documento;
    }

    public void setDocumento(PagDACDocTestata documento) {
        this.documento = documento;
    }

    public PagDACRate getRata() {
        return rata;
    }

    public void setRata(PagDACRate rata) {
        this.rata = rata;
    }

    public PagDACFormePag getFormaPagBeneficiario() {
        return formaPagBeneficiario;
    }

    public void setFormaPagBeneficiario(PagDACFormePag formaPagBeneficiario) {
        this.formaPagBeneficiario = formaPagBeneficiario;
    }

    /** Asks a read to load the import too; the stand-in reads each relation when it is first used. */
    public void selImportazione() {
    }

    /** The entity as its callers show it: its name. */
    @Override
    public String toString() {
        return nominativo;
    }
}
