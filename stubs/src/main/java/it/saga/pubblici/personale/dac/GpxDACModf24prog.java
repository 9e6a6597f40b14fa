/* Stand-in for the backend library it.saga.*: entity GpxDACModf24prog, a numbered sheet of an F24 form (its act, tax office and day of payment, of the entity's month and kind), with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/**
 * Each of the eleven fields is held as the setter receives it, with no checks, so any of them can
 * be null. The three links are many-to-one and fetched lazily. toString returns codUfffin alone,
 * so it gives null until that field is set.
 */
@Entity
public class GpxDACModf24prog extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACModf24 modf24;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGrpf24 grpf24;
    private Integer qtaProgmodello;
    private String qtaAtto;
    private String codUfffin;
    private Date dtaVersamento;
    private Boolean flgAnnosolare;
    private Integer qtaAnno;
    private Integer qtaMese;
    private String codTipomodello;

    public GpxDACModf24 getModf24() {
        return modf24;
    }

    public void setModf24(GpxDACModf24 modf24) {
        this.modf24 = modf24;
    }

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

    public Integer getQtaProgmodello() {
        return qtaProgmodello;
    }

    public void setQtaProgmodello(Integer qtaProgmodello) {
        this.qtaProgmodello = qtaProgmodello;
    }

    public String getQtaAtto() {
        return qtaAtto;
    }

    public void setQtaAtto(String qtaAtto) {
        this.qtaAtto = qtaAtto;
    }

    public String getCodUfffin() {
        return codUfffin;
    }

    public void setCodUfffin(String codUfffin) {
        this.codUfffin = codUfffin;
    }

    public Date getDtaVersamento() {
        return dtaVersamento;
    }

    public void setDtaVersamento(Date dtaVersamento) {
        this.dtaVersamento = dtaVersamento;
    }

    public Boolean getFlgAnnosolare() {
        return flgAnnosolare;
    }

    public void setFlgAnnosolare(Boolean flgAnnosolare) {
        this.flgAnnosolare = flgAnnosolare;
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

    public String getCodTipomodello() {
        return codTipomodello;
    }

    public void setCodTipomodello(String codTipomodello) {
        this.codTipomodello = codTipomodello;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codUfffin;
    }
}

