/* Stand-in for the backend library it.saga.*: a ceiling (accumulator) of justifications over a period. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class KrnDACAccumpa extends CdtDACLogBaseClass {

    private String codAccumpa;
    private String desAccumpa;

    @Override
    public String toString() {
        return desAccumpa;
    }

    public String getCodAccumpa() {
        return codAccumpa;
    }

    public void setCodAccumpa(String codAccumpa) {
        this.codAccumpa = codAccumpa;
    }

    public String getDesAccumpa() {
        return desAccumpa;
    }

    public void setDesAccumpa(String desAccumpa) {
        this.desAccumpa = desAccumpa;
    }
}
