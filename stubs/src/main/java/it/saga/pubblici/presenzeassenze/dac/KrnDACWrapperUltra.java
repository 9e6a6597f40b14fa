/* Stand-in for the backend library it.saga.*: a row of the hours beyond the due of a card's period (a day with the quantities of the group's justifications), and the first columns of the overtime and services rows. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

public class KrnDACWrapperUltra extends CdtDACLogBaseClass {

    private static final long serialVersionUID = 1L;

    private String desCol0;
    private String desCol1;
    private String desCol2;
    private String desCol3;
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

    public String getDesCol2() {
        return desCol2;
    }

    public void setDesCol2(String desCol2) {
        this.desCol2 = desCol2;
    }

    public String getDesCol3() {
        return desCol3;
    }

    public void setDesCol3(String desCol3) {
        this.desCol3 = desCol3;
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

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desCol0;
    }
}
