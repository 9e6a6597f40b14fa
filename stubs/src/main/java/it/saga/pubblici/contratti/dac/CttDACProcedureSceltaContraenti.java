/* Stand-in for the backend library it.saga.*: a procedure by which the contracting party is chosen. */
package it.saga.pubblici.contratti.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

/** A procedure by which the contracting party is chosen. */
@Entity
public class CttDACProcedureSceltaContraenti extends CdtDACLogBaseClass {

    private String cod;
    private String des;
    private String note;

    @Override
    public String toString() {
        return des;
    }

    public String getCod() {
        return cod;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
