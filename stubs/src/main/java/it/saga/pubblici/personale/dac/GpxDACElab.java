/* Stand-in for the backend library it.saga.*: a payroll run of a pay group under a contract of an entity. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACElab extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGrppaga grppaga;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEntecontr entecontr;
    private String codStatoelab;
    private String desElab;

    public GpxDACGrppaga getGrppaga() {
        return grppaga;
    }

    public void setGrppaga(GpxDACGrppaga grppaga) {
        this.grppaga = grppaga;
    }

    public GpxDACEntecontr getEntecontr() {
        return entecontr;
    }

    public void setEntecontr(GpxDACEntecontr entecontr) {
        this.entecontr = entecontr;
    }

    public String getCodStatoelab() {
        return codStatoelab;
    }

    public void setCodStatoelab(String codStatoelab) {
        this.codStatoelab = codStatoelab;
    }

    public String getDesElab() {
        return desElab;
    }

    public void setDesElab(String desElab) {
        this.desElab = desElab;
    }
}
