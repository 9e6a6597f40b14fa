/* Stand-in for the backend library it.saga.*: the part of a payment of an instalment that pays one line of the document. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class PagDACPagamentiDettagli extends CdtDACPkBaseClass<PagDACPagamentiDettagli> {

    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACPagamentiRate pagamentoRata;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACDocDettaglio docDettaglio;
    private Double importo;

    public PagDACPagamentiRate getPagamentoRata() {
        return pagamentoRata;
    }

    public void setPagamentoRata(PagDACPagamentiRate pagamentoRata) {
        this.pagamentoRata = pagamentoRata;
    }

    public PagDACDocDettaglio getDocDettaglio() {
        return docDettaglio;
    }

    public void setDocDettaglio(PagDACDocDettaglio docDettaglio) {
        this.docDettaglio = docDettaglio;
    }

    public Double getImporto() {
        return importo;
    }

    public void setImporto(Double importo) {
        this.importo = importo;
    }
}
