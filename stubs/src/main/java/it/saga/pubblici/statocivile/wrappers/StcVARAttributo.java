/* Stand-in for the backend library it.saga.*: an attribute that a variable offers to the formulas (its name and description). */
package it.saga.pubblici.statocivile.wrappers;

public class StcVARAttributo {

    private String attributo;
    private String des;

    public String getAttributo() {
        return attributo;
    }

    public void setAttributo(String attributo) {
        this.attributo = attributo;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
