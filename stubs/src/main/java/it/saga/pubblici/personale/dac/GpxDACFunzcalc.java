/* Stand-in for the backend library it.saga.*: a function of calculation of the payroll, marked by the phases (contributions, taxes, gross) it serves in (1 or 0, as the queries compare them). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class GpxDACFunzcalc extends CdtDACLogBaseClass {

    private String codFunzione;
    private String desFunzione;
    private Integer flgCalccontr;
    private Integer flgCalctass;
    private Integer flgCalclordo;

    public String getCodFunzione() {
        return codFunzione;
    }

    public void setCodFunzione(String codFunzione) {
        this.codFunzione = codFunzione;
    }

    public String getDesFunzione() {
        return desFunzione;
    }

    public void setDesFunzione(String desFunzione) {
        this.desFunzione = desFunzione;
    }

    public Integer getFlgCalccontr() {
        return flgCalccontr;
    }

    public void setFlgCalccontr(Integer flgCalccontr) {
        this.flgCalccontr = flgCalccontr;
    }

    public Integer getFlgCalctass() {
        return flgCalctass;
    }

    public void setFlgCalctass(Integer flgCalctass) {
        this.flgCalctass = flgCalctass;
    }

    public Integer getFlgCalclordo() {
        return flgCalclordo;
    }

    public void setFlgCalclordo(Integer flgCalclordo) {
        this.flgCalclordo = flgCalclordo;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desFunzione;
    }
}
