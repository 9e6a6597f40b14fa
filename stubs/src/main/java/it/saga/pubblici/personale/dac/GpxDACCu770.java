/* Stand-in for the backend library it.saga.*: the yearly single certification (CU) and 770 return of an entity. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCu770 extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    private Integer qtaAnno;
    private String codStato;
    private String codStato770;

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public String getCodStato() {
        return codStato;
    }

    public void setCodStato(String codStato) {
        this.codStato = codStato;
    }

    public String getCodStato770() {
        return codStato770;
    }

    public void setCodStato770(String codStato770) {
        this.codStato770 = codStato770;
    }

    /** Asks a read to load the entity too; it is read when it is first used. */
    public void selEnteaz() {
    }

    /** The entity as its callers show it: its year. */
    @Override
    public String toString() {
        return String.valueOf(qtaAnno);
    }
}
