/* Stand-in for the backend library it.saga.*: a field of an act's form with its text, as a print by characters lays it out (positions in millimetres). */
package it.saga.pubblici.statocivile.misc;

public class StcCampoXStampa {

    private final String stringa;
    private final int posX;
    private final int posY;
    private final int lung;
    private final boolean grassettoPerPubblGrafica;

    public StcCampoXStampa(String stringa, int posX, int posY, int lung, boolean grassettoPerPubblGrafica) {
        this.stringa = stringa;
        this.posX = posX;
        this.posY = posY;
        this.lung = lung;
        this.grassettoPerPubblGrafica = grassettoPerPubblGrafica;
    }

    public String getStringa() {
        return stringa;
    }

    public int getPosX() {
        return posX;
    }

    public int getPosY() {
        return posY;
    }

    public int getLung() {
        return lung;
    }

    /** Whether a graphical publication prints the field in bold. */
    public boolean isGrassettoPerPubblGrafica() {
        return grassettoPerPubblGrafica;
    }
}
