/* Stand-in for the backend library it.saga.*: entity GpxDACLog, a line of the log of an operation of a user: the table, the key and the text, in the order of the lines. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class GpxDACLog extends CdtDACLogBaseClass {

    private String desTabella;
    private String desKey;
    private String desLog;
    private Integer qtaRiga;
    private String codOperazione;

    public String getDesTabella() {
        return desTabella;
    }

    public void setDesTabella(String desTabella) {
        this.desTabella = desTabella;
    }

    public String getDesKey() {
        return desKey;
    }

    public void setDesKey(String desKey) {
        this.desKey = desKey;
    }

    public String getDesLog() {
        return desLog;
    }

    public void setDesLog(String desLog) {
        this.desLog = desLog;
    }

    public Integer getQtaRiga() {
        return qtaRiga;
    }

    public void setQtaRiga(Integer qtaRiga) {
        this.qtaRiga = qtaRiga;
    }

    public String getCodOperazione() {
        return codOperazione;
    }

    public void setCodOperazione(String codOperazione) {
        this.codOperazione = codOperazione;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desLog;
    }
}
