/*
 * Holds a cub reference and three pairs of values, each a String code followed by a Double, all
 * set and read through plain accessors. Nothing enforces that a code and its following amount are
 * set together.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2021;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCubparttipred2021 extends CdtDTOLogBase {

    private CdtDTOPkLite cub;
    /**
     * Each cod field here is followed by an imp field, but each pair is two independent fields:
     * setting the code never sets or clears the Double next to it.
     */
    private String cod741;
    private Double imp742;
    private String cod743;
    private Double imp744;
    private String cod745;
    private Double imp746;

    /**
     * Stores the given reference unchanged; null is accepted and is also the initial value.
     */
    public void setCub(CdtDTOPkLite v) {
        this.cub = v;
    }

    public CdtDTOPkLite getCub() {
        return this.cub;
    }

    public void setCod741(String v) {
        this.cod741 = v;
    }

    public String getCod741() {
        return this.cod741;
    }

    public void setImp742(Double v) {
        this.imp742 = v;
    }

    public Double getImp742() {
        return this.imp742;
    }

    public void setCod743(String v) {
        this.cod743 = v;
    }

    public String getCod743() {
        return this.cod743;
    }

    public void setImp744(Double v) {
        this.imp744 = v;
    }

    public Double getImp744() {
        return this.imp744;
    }

    public void setCod745(String v) {
        this.cod745 = v;
    }

    public String getCod745() {
        return this.cod745;
    }

    public void setImp746(Double v) {
        this.imp746 = v;
    }

    public Double getImp746() {
        return this.imp746;
    }

}
