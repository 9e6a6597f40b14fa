/*
 * Extends GpxDTOCubcodnota with its own cub reference and ten string codes, each read and written
 * through a plain getter and setter. The setters store their argument unchanged, and the fields
 * start as null.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2021;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubcodnota;

public class GpxDTOCubcodnota2021 extends GpxDTOCubcodnota {


    /**
     * Declared private in this subclass, so it is reachable only through the accessors below. Any
     * field of the same name in GpxDTOCubcodnota stays separate.
     */
    private CdtDTOPkLite cub;
    /**
     * The codes are Strings, so "01" and "1" are different values; nothing here trims, pads or
     * validates them.
     */
    private String cod053;
    private String cod052;
    private String cod051;
    private String cod050;
    private String cod049;
    private String cod048;
    private String cod047;
    private String cod046;
    private String cod045;
    private String cod044;


    /**
     * Keeps the passed reference itself, so the caller and this DTO share the same CdtDTOPkLite
     * instance afterwards.
     */
    public void setCub(CdtDTOPkLite v) {
        this.cub = v;
    }

    public CdtDTOPkLite getCub() {
        return this.cub;
    }

    public void setCod053(String v) {
        this.cod053 = v;
    }

    public String getCod053() {
        return this.cod053;
    }

    public void setCod052(String v) {
        this.cod052 = v;
    }

    public String getCod052() {
        return this.cod052;
    }

    public void setCod051(String v) {
        this.cod051 = v;
    }

    public String getCod051() {
        return this.cod051;
    }

    public void setCod050(String v) {
        this.cod050 = v;
    }

    public String getCod050() {
        return this.cod050;
    }

    public void setCod049(String v) {
        this.cod049 = v;
    }

    public String getCod049() {
        return this.cod049;
    }

    public void setCod048(String v) {
        this.cod048 = v;
    }

    public String getCod048() {
        return this.cod048;
    }

    public void setCod047(String v) {
        this.cod047 = v;
    }

    public String getCod047() {
        return this.cod047;
    }

    public void setCod046(String v) {
        this.cod046 = v;
    }

    public String getCod046() {
        return this.cod046;
    }

    public void setCod045(String v) {
        this.cod045 = v;
    }

    public String getCod045() {
        return this.cod045;
    }

    public void setCod044(String v) {
        this.cod044 = v;
    }

    public String getCod044() {
        return this.cod044;
    }

}
