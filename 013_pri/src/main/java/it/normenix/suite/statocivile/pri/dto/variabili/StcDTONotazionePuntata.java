/*
 * Holds a description and a value for one attribute, together with an array of StcDTOVarAttributo
 * entries, with no logic beyond getters and setters.
 */
package it.normenix.suite.statocivile.pri.dto.variabili;

public class StcDTONotazionePuntata {

    /**
     * Fields are package-private, so classes in this package can read or change them without going
     * through the setters.
     */
    String desAttributo;
    String valoreAttributo;
    StcDTOVarAttributo[] attributi;
    
    public String getValoreAttributo() {
        return valoreAttributo;
    }

    public void setValoreAttributo(String valoreAttributo) {
        this.valoreAttributo = valoreAttributo;
    }

    public String getDesAttributo() {
        return desAttributo;
    }

    public void setDesAttributo(String desAttributo) {
        this.desAttributo = desAttributo;
    }

    public StcDTOVarAttributo[] getAttributi() {
        return attributi;
    }

    public void setAttributi(StcDTOVarAttributo[] attributi) {
        this.attributi = attributi;
    }



}
