/*
 * Stand-in for the backend library it.saga.*: the desktop preview of an act on its form, which
 * lays the act's text out in the form's fields (a renderer, not rebuilt). The stand-in keeps no
 * layout of a form: it has no fields, so a print by characters has no field to write.
 */
package it.saga.pubblici.statocivile.controls;

import it.saga.pubblici.statocivile.StcDACModuli;
import it.saga.pubblici.statocivile.misc.StcCampoXStampa;

import java.util.ArrayList;
import java.util.List;

public class StcWCNAidedVisualizzaAtto {

    private final boolean perStampa;
    private StcDACModuli modulo;
    private boolean modalitaAttoBianco;
    private boolean chiusuraInterpreti;
    private String margineOriginale;
    private int startingFieldOffset;

    /** A preview, for a print or not. */
    public StcWCNAidedVisualizzaAtto(boolean perStampa) {
        this.perStampa = perStampa;
    }

    /** Clears the preview before a print. */
    public void resetAnteprimaPerStampa() {
        startingFieldOffset = 0;
    }

    public void setChiusuraInterpreti(boolean chiusuraInterpreti) {
        this.chiusuraInterpreti = chiusuraInterpreti;
    }

    public void setModulo(StcDACModuli modulo) {
        this.modulo = modulo;
    }

    public void setModalitaAttoBianco(boolean modalitaAttoBianco) {
        this.modalitaAttoBianco = modalitaAttoBianco;
    }

    public void setMargineOriginale(String margineOriginale) {
        this.margineOriginale = margineOriginale;
    }

    /** The index of the form's last field: none (-1), the stand-in keeps no fields. */
    public int getMaxFieldIndex() {
        return getCampiXStampaCaratteri(false).size() - 1;
    }

    /**
     * Starts the side (swapped or not) from that row and gives the index of the last field it
     * holds; below zero when no field is left to print.
     */
    public int setStartingFieldOffset(int offset, boolean swapSide, boolean nuovaPagina) {
        startingFieldOffset = offset;
        return getMaxFieldIndex() - Math.max(offset, 0);
    }

    /** The fields of the form with their text, for a print by characters (graphical or not). */
    public List<StcCampoXStampa> getCampiXStampaCaratteri(boolean grafica) {
        return new ArrayList<>();
    }
}
