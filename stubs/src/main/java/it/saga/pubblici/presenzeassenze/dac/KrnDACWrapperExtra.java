/* Stand-in for the backend library it.saga.*: a row of the overtime of a card's period: a day with the quantities of the overtime group's justifications. */
package it.saga.pubblici.presenzeassenze.dac;

public class KrnDACWrapperExtra extends KrnDACWrapperUltra {

    private static final long serialVersionUID = 1L;

    private String desCol4;

    public String getDesCol4() {
        return desCol4;
    }

    public void setDesCol4(String desCol4) {
        this.desCol4 = desCol4;
    }
}
