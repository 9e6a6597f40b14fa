/* Stand-in for the backend library it.saga.*: the membership of a resident of a family, in versions of a period each. */
package it.saga.pubblici.anagrafe;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** The resident (persona) belongs to the family from dataIni until dataFin; the versions of one membership share idMaster. */
@Entity
public class AnaDACFamigliePersone extends CdtDACPkBaseClass<AnaDACFamigliePersone> {

    @ManyToOne(fetch = FetchType.LAZY)
    private AnaDACFamiglie famiglia;
    @ManyToOne(fetch = FetchType.LAZY)
    private AnaDACPersone persona;
    private Long idMaster;
    @Temporal(TemporalType.DATE)
    private Date dataIni;
    @Temporal(TemporalType.DATE)
    private Date dataFin;
    /** 0 while in force, 1 once ceased. */
    private Integer flgCessato = 0;

    public AnaDACFamiglie getFamiglia() {
        return famiglia;
    }

    public void setFamiglia(AnaDACFamiglie famiglia) {
        this.famiglia = famiglia;
    }

    /** The pkid of the family. */
    public Long getIdFamiglia() {
        return famiglia == null ? null : famiglia.getPkid();
    }

    public AnaDACPersone getPersona() {
        return persona;
    }

    public void setPersona(AnaDACPersone persona) {
        this.persona = persona;
    }

    public Long getIdMaster() {
        return idMaster;
    }

    public void setIdMaster(Long idMaster) {
        this.idMaster = idMaster;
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

    public Integer getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Integer flgCessato) {
        this.flgCessato = flgCessato;
    }
}
