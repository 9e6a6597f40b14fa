/* Stand-in for the backend library it.saga.*: a payment on account (tipo 0) or a withdrawal (tipo 1) of a contract. */
package it.saga.pubblici.contratti.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/** A payment on account (tipo 0) or a withdrawal (tipo 1) of a contract. */
@Entity
public class CttDACAccontiPrelevamenti extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private CttDACContratti contratto;
    private Integer prog;
    private Integer tipo;
    @Temporal(TemporalType.TIMESTAMP)
    private Date data;
    private Double importo;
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

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }

    public Double getImporto() {
        return importo;
    }

    public void setImporto(Double importo) {
        this.importo = importo;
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

    /** The entity as its callers show it: its contratto and start date. */
    @Override
    public String toString() {
        return contratto + " " + it.saga.library.common.CmnDateUtil.dateToString(data);
    }
}
