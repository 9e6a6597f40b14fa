/* Stand-in for the backend library it.saga.*: entity GpxDACAddettibp, an employee's assignment to a unit of the organisation chart in a forecast budget, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import java.util.Date;

@Entity
public class GpxDACAddettibp extends CdtDACLogBaseClass {

    private Double prcAppartenenza;
    private Boolean flgInforza;
    private Integer tipoRuolo;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFin;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataIni;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACBilprev bilprev;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica dipendente;
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma organigramma;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersonabp personabp;

    public Double getPrcAppartenenza() {
        return prcAppartenenza;
    }

    public void setPrcAppartenenza(Double prcAppartenenza) {
        this.prcAppartenenza = prcAppartenenza;
    }

    public Boolean getFlgInforza() {
        return flgInforza;
    }

    public void setFlgInforza(Boolean flgInforza) {
        this.flgInforza = flgInforza;
    }

    public Integer getTipoRuolo() {
        return tipoRuolo;
    }

    public void setTipoRuolo(Integer tipoRuolo) {
        this.tipoRuolo = tipoRuolo;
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

    public GpxDACBilprev getBilprev() {
        return bilprev;
    }

    public void setBilprev(GpxDACBilprev bilprev) {
        this.bilprev = bilprev;
    }

    public An1DACAnagrafeUnica getDipendente() {
        return dipendente;
    }

    public void setDipendente(An1DACAnagrafeUnica dipendente) {
        this.dipendente = dipendente;
    }

    public OrgDACOrganigramma getOrganigramma() {
        return organigramma;
    }

    public void setOrganigramma(OrgDACOrganigramma organigramma) {
        this.organigramma = organigramma;
    }

    public GpxDACPersonabp getPersonabp() {
        return personabp;
    }

    public void setPersonabp(GpxDACPersonabp personabp) {
        this.personabp = personabp;
    }

    /** The entity as its callers show it: its bilprev, dipendente and start date. */
    @Override
    public String toString() {
        return bilprev + " - " + dipendente + " " + it.saga.library.common.CmnDateUtil.dateToString(dataIni);
    }
}
