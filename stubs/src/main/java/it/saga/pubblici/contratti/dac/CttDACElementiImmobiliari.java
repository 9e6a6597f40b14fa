/* Stand-in for the backend library it.saga.*: a real estate element that a contract concerns. */
package it.saga.pubblici.contratti.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** A real estate element that a contract concerns. */
@Entity
public class CttDACElementiImmobiliari extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private CttDACContratti contratto;
    private Integer prog;
    private String des;
    private String foglio;
    private String particella;
    private String subalterno;
    private String note;

    public CttDACContratti getContratto() {
        return contratto;
    }

    public void setContratto(CttDACContratti contratto) {
        this.contratto = contratto;
    }

    public Integer getProg() {
        return prog;
    }

    public void setProg(Integer prog) {
        this.prog = prog;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getFoglio() {
        return foglio;
    }

    public void setFoglio(String foglio) {
        this.foglio = foglio;
    }

    public String getParticella() {
        return particella;
    }

    public void setParticella(String particella) {
        this.particella = particella;
    }

    public String getSubalterno() {
        return subalterno;
    }

    public void setSubalterno(String subalterno) {
        this.subalterno = subalterno;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return des;
    }
}
