/* Stand-in for the backend library it.saga.*: entity PagDACDocVociAggiuntive, an additional item (its description and amount) of a way of paying an accounting document. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class PagDACDocVociAggiuntive extends CdtDACPkBaseClass<PagDACDocVociAggiuntive> {

    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACOpzioniPag opzionePag;
    private String des;
    private Double importo;

    public PagDACOpzioniPag getOpzionePag() {
        return opzionePag;
    }

    public void setOpzionePag(PagDACOpzioniPag opzionePag) {
        this.opzionePag = opzionePag;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Double getImporto() {
        return importo;
    }

    public void setImporto(Double importo) {
        this.importo = importo;
    }
}
