/* Stand-in for the backend library it.saga.*: an act linked to a contract. */
package it.saga.pubblici.contratti.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/** An act linked to a contract. */
@Entity
public class CttDACAttiCollegati extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private CttDACContratti contratto;
    private Integer prog;
    private String des;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtto;
    private String numAtto;
    private String note;
    private Integer tipoIns;
    @Transient
    private boolean contestoBonifica;

    /** A row that the client marked deleted (CRUD 3). */
    public boolean isDeleted() {
        return getCRUD() == 3;
    }
    public static final Integer TIPOINS_UI = 0;
    public static final Integer TIPOINS_TRASCO = 1;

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

    public Date getDataAtto() {
        return dataAtto;
    }

    public void setDataAtto(Date dataAtto) {
        this.dataAtto = dataAtto;
    }

    public String getNumAtto() {
        return numAtto;
    }

    public void setNumAtto(String numAtto) {
        this.numAtto = numAtto;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getTipoIns() {
        return tipoIns;
    }

    public void setTipoIns(Integer tipoIns) {
        this.tipoIns = tipoIns;
    }

    public boolean isContestoBonifica() {
        return contestoBonifica;
    }

    public void setContestoBonifica(boolean contestoBonifica) {
        this.contestoBonifica = contestoBonifica;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return des;
    }
}
