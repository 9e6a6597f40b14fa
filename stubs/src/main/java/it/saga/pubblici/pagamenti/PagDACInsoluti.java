/* Stand-in for the backend library it.saga.*: an unpaid instalment found (insoluto), and the reminder or document that asks for it. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** An instalment found unpaid on a date for an amount; the reminder, or the later document, that asks for it once associated. */
@Entity
public class PagDACInsoluti extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACRate rata;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACSolleciti sollecito;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACDocTestata docSollecito;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataRilevamento;
    private Double importo;

    public PagDACRate getRata() {
        return rata;
    }

    public void setRata(PagDACRate rata) {
        this.rata = rata;
    }

    public PagDACSolleciti getSollecito() {
        return sollecito;
    }

    public void setSollecito(PagDACSolleciti sollecito) {
        this.sollecito = sollecito;
    }

    public PagDACDocTestata getDocSollecito() {
        return docSollecito;
    }

    public void setDocSollecito(PagDACDocTestata docSollecito) {
        this.docSollecito = docSollecito;
    }

    public Date getDataRilevamento() {
        return dataRilevamento;
    }

    public void setDataRilevamento(Date dataRilevamento) {
        this.dataRilevamento = dataRilevamento;
    }

    public Double getImporto() {
        return importo;
    }

    public void setImporto(Double importo) {
        this.importo = importo;
    }

    /** The entity as its callers show it: its rata and sollecito. */
    @Override
    public String toString() {
        return rata + " - " + sollecito;
    }
}
