/* Stand-in for the backend library it.saga.*: entity GpxDACMotcurr, reason of a change of career, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;


@Entity
public class GpxDACMotcurr extends CdtDACLogBaseClass {

    private Boolean flgMotIni;
    private String desMotCurr3;
    private String desMotCurr2;
    private String desMotCurr;
    private String codMotCurr;

    public Boolean getFlgMotIni() {
        return flgMotIni;
    }

    public void setFlgMotIni(Boolean flgMotIni) {
        this.flgMotIni = flgMotIni;
    }

    public String getDesMotCurr3() {
        return desMotCurr3;
    }

    public void setDesMotCurr3(String desMotCurr3) {
        this.desMotCurr3 = desMotCurr3;
    }

    public String getDesMotCurr2() {
        return desMotCurr2;
    }

    public void setDesMotCurr2(String desMotCurr2) {
        this.desMotCurr2 = desMotCurr2;
    }

    public String getDesMotCurr() {
        return desMotCurr;
    }

    public void setDesMotCurr(String desMotCurr) {
        this.desMotCurr = desMotCurr;
    }

    public String getCodMotCurr() {
        return codMotCurr;
    }

    public void setCodMotCurr(String codMotCurr) {
        this.codMotCurr = codMotCurr;
    }
}
