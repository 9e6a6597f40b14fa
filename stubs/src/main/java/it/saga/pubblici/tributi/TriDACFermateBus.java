/* Stand-in for the backend library it.saga.*: entity TriDACFermateBus, a stop of a bus line, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACAccessi;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import java.util.Date;
import java.util.List;

@Entity
public class TriDACFermateBus extends CdtDACLogBaseClass {

    /** Asks a read to load the relation too; the stand-in reads it when it is first used. */
    public void selLineaBus() {
    }

    public void selAccesso() {
    }

    public void selLstOrari() {
    }

    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFin;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataIni;
    private String des;
    private String codice;
    private Long cod;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACLineeBus lineaBus;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACAccessi accesso;
    @OneToMany(mappedBy = "fermataBus")
    private List<TriDACOrariFermateBus> lstOrari;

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

    public TriDACLineeBus getLineaBus() {
        return lineaBus;
    }

    public void setLineaBus(TriDACLineeBus lineaBus) {
        this.lineaBus = lineaBus;
    }

    public TerDACAccessi getAccesso() {
        return accesso;
    }

    public void setAccesso(TerDACAccessi accesso) {
        this.accesso = accesso;
    }

    public List<TriDACOrariFermateBus> getLstOrari() {
        return lstOrari;
    }

    public void setLstOrari(List<TriDACOrariFermateBus> lstOrari) {
        this.lstOrari = lstOrari;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return cod + " - " + des;
    }
}
