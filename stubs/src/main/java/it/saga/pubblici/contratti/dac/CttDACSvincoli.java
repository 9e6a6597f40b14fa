/* Stand-in for the backend library it.saga.*: a release of (part of) the guarantee of a cost item. */
package it.saga.pubblici.contratti.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** A release of (part of) the guarantee of a cost item. */
@Entity
public class CttDACSvincoli extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private CttDACVociSpesa voceSpesa;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataSvincolo;
    private Double importo;
    private String note;
    private Integer tipoIns;

    public CttDACVociSpesa getVoceSpesa() {
        return voceSpesa;
    }

    public void setVoceSpesa(CttDACVociSpesa voceSpesa) {
        this.voceSpesa = voceSpesa;
    }

    public Date getDataSvincolo() {
        return dataSvincolo;
    }

    public void setDataSvincolo(Date dataSvincolo) {
        this.dataSvincolo = dataSvincolo;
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

    /** The entity as its callers show it: its voceSpesa. */
    @Override
    public String toString() {
        return String.valueOf(voceSpesa);
    }
}
