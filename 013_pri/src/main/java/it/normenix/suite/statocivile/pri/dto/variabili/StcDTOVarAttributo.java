/*
 * Pairs an attribute key with its description; both are strings and start as null.
 */
package it.normenix.suite.statocivile.pri.dto.variabili;

public class StcDTOVarAttributo {
    
    private String attributo;

    public String getAttributo() {
        return attributo;
    }

    public void setAttributo(String attributo) {
        this.attributo = attributo;
    }

    private String des;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

}
