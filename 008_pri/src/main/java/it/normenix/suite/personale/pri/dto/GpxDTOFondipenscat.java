/*
 * Holds one pension-fund category as a plain bean: a light key to its fund, its code and
 * description strings, and an array of its rule periods. Each getter returns its field as stored
 * and each setter replaces it, with no check and no copy.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A category of a pension fund: its fund, code and description.
 */
public class GpxDTOFondipenscat extends CdtDTOLogBase
{
    /**
     * Only the key of the owning fund is held here, not the full fund record; it is null until
     * set.
     */
    private CdtDTOPkLite fondipens;
    private String codCategoria;
    private String desCategoria;

    public CdtDTOPkLite getFondipens() {
        return fondipens;
    }

    public void setFondipens(CdtDTOPkLite fondipens) {
        this.fondipens = fondipens;
    }

    public String getCodCategoria() {
        return codCategoria;
    }

    public void setCodCategoria(String codCategoria) {
        this.codCategoria = codCategoria;
    }

    public String getDesCategoria() {
        return desCategoria;
    }

    public void setDesCategoria(String desCategoria) {
        this.desCategoria = desCategoria;
    }

    /** The periods of its rules. */
    private GpxDTOFondipensreg[] arrayFondipensreg;

    /**
     * Returns the array itself, so changes the caller makes to its elements show in this object
     * too; it is null when never set.
     */
    public GpxDTOFondipensreg[] getArrayFondipensreg() {
        return arrayFondipensreg;
    }

    public void setArrayFondipensreg(GpxDTOFondipensreg[] arrayFondipensreg) {
        this.arrayFondipensreg = arrayFondipensreg;
    }
}
