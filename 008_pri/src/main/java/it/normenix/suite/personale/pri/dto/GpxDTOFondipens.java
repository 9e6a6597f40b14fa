/*
 * Holds a supplementary pension fund as its code, description, register reference and an array of
 * categories. Its plain accessors store values without checks.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A supplementary pension fund: its code, description, register record and categories.
 */
public class GpxDTOFondipens extends CdtDTOLogBase
{
    private String codFondopens;
    private String desFondopens;
    private CdtDTOPkLite anagunica;
    /**
     * Stored by reference, so changes a caller makes to the array after setting it show here; it
     * may be null or empty, and the setter does not touch the category objects inside it.
     */
    private GpxDTOFondipenscat[] arrayFondipenscat;

    public String getCodFondopens() {
        return codFondopens;
    }

    public void setCodFondopens(String codFondopens) {
        this.codFondopens = codFondopens;
    }

    public String getDesFondopens() {
        return desFondopens;
    }

    public void setDesFondopens(String desFondopens) {
        this.desFondopens = desFondopens;
    }

    public CdtDTOPkLite getAnagunica() {
        return anagunica;
    }

    public void setAnagunica(CdtDTOPkLite anagunica) {
        this.anagunica = anagunica;
    }

    public GpxDTOFondipenscat[] getArrayFondipenscat() {
        return arrayFondipenscat;
    }

    public void setArrayFondipenscat(GpxDTOFondipenscat[] arrayFondipenscat) {
        this.arrayFondipenscat = arrayFondipenscat;
    }
}
