/* Stand-in for the backend library it.saga.*: entity GpxDACCariltrim, the quarterly survey (rilevazione trimestrale) of an entity's month, whose employees (GpxDACCadip) name it, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.ConstraintMode;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;


@Entity
public class GpxDACCariltrim extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    private Integer qtaAnno;
    private Integer qtaMese;
    private String codStato;
    /** The application whose run made the row (gpx for the payroll, krn for the attendance). */
    private String appPrefix;
    /** The employee that a save of the survey carries; no constraint, as the survey's employees are deleted before it. */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    private GpxDACCadip cadip;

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

    public Integer getQtaMese() {
        return qtaMese;
    }

    public void setQtaMese(Integer qtaMese) {
        this.qtaMese = qtaMese;
    }

    public String getCodStato() {
        return codStato;
    }

    public void setCodStato(String codStato) {
        this.codStato = codStato;
    }

    public GpxDACCadip getCadip() {
        return cadip;
    }

    public void setCadip(GpxDACCadip cadip) {
        this.cadip = cadip;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    /** The entity as its callers show it: its month and year. */
    @Override
    public String toString() {
        return qtaMese + "/" + qtaAnno;
    }
}
