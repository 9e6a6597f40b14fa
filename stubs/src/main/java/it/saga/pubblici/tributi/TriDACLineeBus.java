/* Stand-in for the backend library it.saga.*: entity TriDACLineeBus, a bus line, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import java.util.Date;
import java.util.List;

@Entity
public class TriDACLineeBus extends CdtDACLogBaseClass {

    /** Asks a read to load the relation too; the stand-in reads it when it is first used. */
    public void selDetails() {
    }

    public void selLstFermate() {
    }

    public void sel4ToString() {
    }

    private String note;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFin;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataIni;
    private String des;
    private String codice;
    private Long cod;
    @OneToMany(mappedBy = "lineaBus")
    private List<TriDACFermateBus> lstFermate;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Date getDataFin() {
        return dataFin;
    }

    public void setDataFin(Date dataFin) {
        this.dataFin = dataFin;
    }

    public Date getDataIni() {
        return dataIni;
    }

    public void setDataIni(Date dataIni) {
        this.dataIni = dataIni;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public List<TriDACFermateBus> getLstFermate() {
        return lstFermate;
    }

    public void setLstFermate(List<TriDACFermateBus> lstFermate) {
        this.lstFermate = lstFermate;
    }

    @Override
    public String toString() {
        return des;
    }
}
