/* Stand-in for the backend library it.saga.*: entity GpxDACModf24, an F24 payment form of the personnel (of an entity's month and kind, EP or ST; of a group of forms or of none; its state), with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACModf24 extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGrpf24 grpf24;
    private Integer qtaAnno;
    private Integer qtaMese;
    private String codTipmodello;
    private String codStato;
    private String codModello;

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public GpxDACGrpf24 getGrpf24() {
        return grpf24;
    }

    public void setGrpf24(GpxDACGrpf24 grpf24) {
        this.grpf24 = grpf24;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public Integer getQtaMese() {
        return qtaMese;
    }

    public void setQtaMese(Integer qtaMese) {
        this.qtaMese = qtaMese;
    }

    public String getCodTipmodello() {
        return codTipmodello;
    }

    public void setCodTipmodello(String codTipmodello) {
        this.codTipmodello = codTipmodello;
    }

    public String getCodStato() {
        return codStato;
    }

    public void setCodStato(String codStato) {
        this.codStato = codStato;
    }

    public String getCodModello() {
        return codModello;
    }

    public void setCodModello(String codModello) {
        this.codModello = codModello;
    }

    /** The entity as its callers show it: its kind of form, month and year. */
    @Override
    public String toString() {
        return codTipmodello + " " + qtaMese + "/" + qtaAnno;
    }
}
