/* Stand-in for the backend library it.saga.*: a form of the advertising media, with its dimensions' labels and the formula of its surface. */
package it.saga.pubblici.pubblicita;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class PubDACForme extends CdtDACLogBaseClass {

    private Long cod;
    private String des;
    private String desDimensione1;
    private String desDimensione2;
    private String desDimensione3;
    private String formula;
    private String note;

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getDesDimensione1() {
        return desDimensione1;
    }

    public void setDesDimensione1(String desDimensione1) {
        this.desDimensione1 = desDimensione1;
    }

    public String getDesDimensione2() {
        return desDimensione2;
    }

    public void setDesDimensione2(String desDimensione2) {
        this.desDimensione2 = desDimensione2;
    }

    public String getDesDimensione3() {
        return desDimensione3;
    }

    public void setDesDimensione3(String desDimensione3) {
        this.desDimensione3 = desDimensione3;
    }

    public String getFormula() {
        return formula;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return cod + " - " + des;
    }
}
