/* Stand-in for the backend library it.saga.*: the cells to read of a sheet of an Excel workbook, the sheet named or numbered. */
package it.saga.library.commonPratiche.misc;

import java.util.List;

public class Ap1ExcelFoglioCelle {

    private final long foglio;
    private final String foglioDes;
    private final List<Ap1ExcelCellaValore> celle;

    /** The cells of the sheet of that name. */
    public Ap1ExcelFoglioCelle(String foglioDes, List<Ap1ExcelCellaValore> celle) {
        this.foglio = -1;
        this.foglioDes = foglioDes;
        this.celle = celle;
    }

    /** The cells of the sheet of that number (from 0). */
    public Ap1ExcelFoglioCelle(long foglio, List<Ap1ExcelCellaValore> celle) {
        this.foglio = foglio;
        this.foglioDes = null;
        this.celle = celle;
    }

    public long getFoglio() {
        return foglio;
    }

    public String getFoglioDes() {
        return foglioDes;
    }

    public List<Ap1ExcelCellaValore> getCelle() {
        return celle;
    }
}
