/* Stand-in for the backend library it.saga.*: the publication of an act of civil status in a municipality or a consulate: its dates and length. */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACConsolati;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class StcDACEstremiPubblicazioni extends StcDACAttiVariabileBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACAttiTestata atto;
    private Date dataAff;
    private Date dataIni;
    private Date dataFin;
    private Date dataDef;
    private Date dataRil;
    private Long durata;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni stComune;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACConsolati consolato;

    public StcDACAttiTestata getAtto() {
        return atto;
    }

    public void setAtto(StcDACAttiTestata atto) {
        this.atto = atto;
    }

    public Date getDataAff() {
        return dataAff;
    }

    public void setDataAff(Date dataAff) {
        this.dataAff = dataAff;
    }

    public Date getDataIni() {
        return dataIni;
    }

    public void setDataIni(Date dataIni) {
        this.dataIni = dataIni;
    }

    public Date getDataFin() {
        return dataFin;
    }

    public void setDataFin(Date dataFin) {
        this.dataFin = dataFin;
    }

    public Date getDataDef() {
        return dataDef;
    }

    public void setDataDef(Date dataDef) {
        this.dataDef = dataDef;
    }

    public Date getDataRil() {
        return dataRil;
    }

    public void setDataRil(Date dataRil) {
        this.dataRil = dataRil;
    }

    public Long getDurata() {
        return durata;
    }

    public void setDurata(Long durata) {
        this.durata = durata;
    }

    public TerDACComuni getStComune() {
        return stComune;
    }

    public void setStComune(TerDACComuni stComune) {
        this.stComune = stComune;
    }

    public TerDACConsolati getConsolato() {
        return consolato;
    }

    public void setConsolato(TerDACConsolati consolato) {
        this.consolato = consolato;
    }
}
