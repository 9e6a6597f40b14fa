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
}
