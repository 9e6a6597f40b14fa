/*
 * Holds one currency's description as a single nullable String, with a plain getter and setter and
 * no checks.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * A currency, by its description.
 */
public class GpxDTOValuta extends CdtDTOLogBase
{
    private String desValuta;

    public String getDesValuta() {
        return desValuta;
    }

    public void setDesValuta(String desValuta) {
        this.desValuta = desValuta;
    }
}
