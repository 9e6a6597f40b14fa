/* Stand-in for the backend library it.saga.*: the accounting of a forecast budget of the personnel costs for a group of postings, with its state (3 consolidated). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACContabbp extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACBilprev bilprev;
    private Integer qtaGruppocont;
    private String codStato;

    public GpxDACBilprev getBilprev() {
        return bilprev;
    }

    public void setBilprev(GpxDACBilprev bilprev) {
        this.bilprev = bilprev;
    }

    public Integer getQtaGruppocont() {
        return qtaGruppocont;
    }

    public void setQtaGruppocont(Integer qtaGruppocont) {
        this.qtaGruppocont = qtaGruppocont;
    }

    public String getCodStato() {
        return codStato;
    }

    public void setCodStato(String codStato) {
        this.codStato = codStato;
    }

    /** Asks a read to load the forecast budget too; the stand-in reads it when it is first used. */
    public void selBilprev() {
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codStato;
    }
}
