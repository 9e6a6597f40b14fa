/*
 * Holds one detail row of nullable values, reached through the array in GpxDTOCubpremi2021. It has
 * only getters and setters and checks nothing.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2021;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCubpremidett2021 extends CdtDTOLogBase {
    /**
     * Key of a related record, held as a CdtDTOPkLite. Nothing here keeps it consistent with the
     * GpxDTOCubpremi2021 whose array holds this row, so it stays whatever the last setCubpremi
     * call stored.
     */
    private CdtDTOPkLite cubpremi;
    /**
     * Both String fields are stored exactly as given, so empty strings, null and badly formed
     * values pass through unchanged.
     */
    private String cfs613;
    private String cod614;
    /**
     * Amounts are boxed Doubles that default to null, so an unset one must not be unboxed or added
     * without a null check.
     */
    private Double imp615;
    private Double imp616;
    private Double imp617;
    private Double imp618;
    private Double imp619;
    private Double imp620;

    public void setCubpremi(CdtDTOPkLite value) {
        this.cubpremi = value;
    }

    public CdtDTOPkLite getCubpremi() {
        return this.cubpremi;
    }

    public void setCfs613(String value) {
        this.cfs613 = value;
    }

    public String getCfs613() {
        return this.cfs613;
    }

    public void setCod614(String value) {
        this.cod614 = value;
    }

    public String getCod614() {
        return this.cod614;
    }

    public void setImp615(Double value) {
        this.imp615 = value;
    }

    public Double getImp615() {
        return this.imp615;
    }

    public void setImp616(Double value) {
        this.imp616 = value;
    }

    public Double getImp616() {
        return this.imp616;
    }

    public void setImp617(Double value) {
        this.imp617 = value;
    }

    public Double getImp617() {
        return this.imp617;
    }

    public void setImp618(Double value) {
        this.imp618 = value;
    }

    public Double getImp618() {
        return this.imp618;
    }

    public void setImp619(Double value) {
        this.imp619 = value;
    }

    public Double getImp619() {
        return this.imp619;
    }

    public void setImp620(Double value) {
        this.imp620 = value;
    }

    public Double getImp620() {
        return this.imp620;
    }
}
