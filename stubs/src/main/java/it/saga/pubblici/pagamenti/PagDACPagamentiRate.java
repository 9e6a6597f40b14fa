/* Stand-in for the backend library it.saga.*: the part of a payment that pays one instalment. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class PagDACPagamentiRate extends CdtDACPkBaseClass<PagDACPagamentiRate> {

    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACPagamenti pagamento;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACRate rata;
    private Double importo;

    public PagDACPagamenti getPagamento() {
        return pagamento;
    }

    public void setPagamento(PagDACPagamenti pagamento) {
        this.pagamento = pagamento;
    }

    public PagDACRate getRata() {
        return rata;
    }

    public void setRata(PagDACRate rata) {
        this.rata = rata;
    }

    public Double getImporto() {
        return importo;
    }

    public void setImporto(Double importo) {
        this.importo = importo;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACDocTestata docTestata;

    /** The accounting document that the payment pays. */
    public PagDACDocTestata getDocTestata() {
        return docTestata;
    }

    public void setDocTestata(PagDACDocTestata docTestata) {
        this.docTestata = docTestata;
    }

    /** The date of the payment of the instalment. */
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date data;

    public java.util.Date getData() {
        return data;
    }

    public void setData(java.util.Date data) {
        this.data = data;
    }

    /** The entity as its callers show it: its pagamento, rata and start date. */
    @Override
    public String toString() {
        return pagamento + " - " + rata + " " + it.saga.library.common.CmnDateUtil.dateToString(data);
    }
}
