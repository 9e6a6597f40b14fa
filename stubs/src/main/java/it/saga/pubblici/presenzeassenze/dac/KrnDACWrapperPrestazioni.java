/* Stand-in for the backend library it.saga.*: a row of the services of a card's period: a justification of the card's group with its quantities over the month and the year. */
package it.saga.pubblici.presenzeassenze.dac;

public class KrnDACWrapperPrestazioni extends KrnDACWrapperExtra {

    private static final long serialVersionUID = 1L;

    private String desCol5;
    private String desCol6;
    private String desCol7;
    private String desCol8;

    public String getDesCol5() {
        return desCol5;
    }

    public void setDesCol5(String desCol5) {
        this.desCol5 = desCol5;
    }

    public String getDesCol6() {
        return desCol6;
    }

    public void setDesCol6(String desCol6) {
        this.desCol6 = desCol6;
    }

    public String getDesCol7() {
        return desCol7;
    }

    public void setDesCol7(String desCol7) {
        this.desCol7 = desCol7;
    }

    public String getDesCol8() {
        return desCol8;
    }

    public void setDesCol8(String desCol8) {
        this.desCol8 = desCol8;
    }
}
