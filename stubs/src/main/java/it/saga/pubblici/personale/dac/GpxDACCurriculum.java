/* Stand-in for the backend library it.saga.*: a curriculum entry of a person: a value of a type over a period. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
public class GpxDACCurriculum extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMetaval metaval;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpmeta tpmeta;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaInizio;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaFine;
    private String codFreeval;
    private String desFreeval;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaFreeval;
    private Boolean flgFreeval;
    private Double qtaFreeval;
    private Double impFreeval;
    private String valore;
    private String noteCurr;
    private String codSubcurr;
    /** The entry this one details (null for an entry of the first level). */
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCurriculum currpadre;
    /** The entries that detail this one (not stored here: saved with it). */
    @Transient
    private GpxDACCurriculum[] listaCurriculumFigli;

    public GpxDACPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersona persona) {
        this.persona = persona;
    }

    public GpxDACMetaval getMetaval() {
        return metaval;
    }

    public void setMetaval(GpxDACMetaval metaval) {
        this.metaval = metaval;
    }

    public GpxDACTpmeta getTpmeta() {
        return tpmeta;
    }

    public void setTpmeta(GpxDACTpmeta tpmeta) {
        this.tpmeta = tpmeta;
    }

    public Date getDtaInizio() {
        return dtaInizio;
    }

    public void setDtaInizio(Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }

    /** A plain date, as the callers compare it with one by equals (Hibernate reads a timestamp, which equals no date). */
    public Date getDtaFine() {
        return dtaFine == null ? null : new Date(dtaFine.getTime());
    }

    public void setDtaFine(Date dtaFine) {
        this.dtaFine = dtaFine;
    }

    public String getCodFreeval() {
        return codFreeval;
    }

    public void setCodFreeval(String codFreeval) {
        this.codFreeval = codFreeval;
    }

    public String getDesFreeval() {
        return desFreeval;
    }

    public void setDesFreeval(String desFreeval) {
        this.desFreeval = desFreeval;
    }

    public Date getDtaFreeval() {
        return dtaFreeval;
    }

    public void setDtaFreeval(Date dtaFreeval) {
        this.dtaFreeval = dtaFreeval;
    }

    public Boolean getFlgFreeval() {
        return flgFreeval;
    }

    public void setFlgFreeval(Boolean flgFreeval) {
        this.flgFreeval = flgFreeval;
    }

    public Double getQtaFreeval() {
        return qtaFreeval;
    }

    public void setQtaFreeval(Double qtaFreeval) {
        this.qtaFreeval = qtaFreeval;
    }

    public Double getImpFreeval() {
        return impFreeval;
    }

    public void setImpFreeval(Double impFreeval) {
        this.impFreeval = impFreeval;
    }

    public String getValore() {
        return valore;
    }

    public void setValore(String valore) {
        this.valore = valore;
    }

    public String getNoteCurr() {
        return noteCurr;
    }

    public void setNoteCurr(String noteCurr) {
        this.noteCurr = noteCurr;
    }

    public String getCodSubcurr() {
        return codSubcurr;
    }

    public void setCodSubcurr(String codSubcurr) {
        this.codSubcurr = codSubcurr;
    }

    public GpxDACCurriculum getCurrpadre() {
        return currpadre;
    }

    public void setCurrpadre(GpxDACCurriculum currpadre) {
        this.currpadre = currpadre;
    }

    public GpxDACCurriculum[] getListaCurriculumFigli() {
        return listaCurriculumFigli;
    }

    public void setListaCurriculumFigli(GpxDACCurriculum[] listaCurriculumFigli) {
        this.listaCurriculumFigli = listaCurriculumFigli;
    }

    /** The position as a list offers it: its value of information, else its free value. */
    public String getDesCurriculum() {
        return metaval != null ? metaval.getDesVallst() : desFreeval;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desFreeval;
    }
}
