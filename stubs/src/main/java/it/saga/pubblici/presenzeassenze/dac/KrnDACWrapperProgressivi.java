/* Stand-in for the backend library it.saga.*: a row of the progressive totals of a card: a justification of the card's group and its total. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

public class KrnDACWrapperProgressivi extends CdtDACLogBaseClass {

    private static final long serialVersionUID = 1L;

    private String desCol0;
    private String desCol1;
    private Boolean flgGiuMisti;
    private int colWarning = 0;

    public String getDesCol0() {
        return desCol0;
    }

    public void setDesCol0(String desCol0) {
        this.desCol0 = desCol0;
    }

    public String getDesCol1() {
        return desCol1;
    }

    public void setDesCol1(String desCol1) {
        this.desCol1 = desCol1;
    }

    public Boolean getFlgGiuMisti() {
        return flgGiuMisti;
    }

    public void setFlgGiuMisti(Boolean flgGiuMisti) {
        this.flgGiuMisti = flgGiuMisti;
    }

    public int getColWarning() {
        return colWarning;
    }

    public void setColWarning(int colWarning) {
        this.colWarning = colWarning;
    }
}
