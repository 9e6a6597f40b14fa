/* Stand-in for the backend library it.saga.*: entity GpxDACCurecoprliqtfr, a provision that settles TFR instalments of the CU records of an entity, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import java.util.Date;
import java.util.List;

@Entity
public class GpxDACCurecoprliqtfr extends CdtDACLogBaseClass {

    /** The instalments that a save of the provision carries (each saved by its CRUD, linked to it); not stored here. */
    @Transient
    private List<GpxDACCurecoliqtfr> arrLiqtfr;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCurecocat curecoCat;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpprovv tpprovv;
    private String codNumdereg;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaDereg;
    private String desNote;
    private String desNote2;
    private String desNote3;
    private String codStato;
    private String codNumprovv;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaProvv;
    private String codKeydocext;
    private String codNumdocext;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaDocext;
    private String desStatodocext;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAggstatodocext;
    private Boolean flgSelezionato;

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public GpxDACCurecocat getCurecoCat() {
        return curecoCat;
    }

    public void setCurecoCat(GpxDACCurecocat curecoCat) {
        this.curecoCat = curecoCat;
    }

    public GpxDACTpprovv getTpprovv() {
        return tpprovv;
    }

    public void setTpprovv(GpxDACTpprovv tpprovv) {
        this.tpprovv = tpprovv;
    }

    public String getCodNumdereg() {
        return codNumdereg;
    }

    public void setCodNumdereg(String codNumdereg) {
        this.codNumdereg = codNumdereg;
    }

    public Date getDtaDereg() {
        return dtaDereg;
    }

    public void setDtaDereg(Date dtaDereg) {
        this.dtaDereg = dtaDereg;
    }

    public String getDesNote() {
        return desNote;
    }

    public void setDesNote(String desNote) {
        this.desNote = desNote;
    }

    public String getDesNote2() {
        return desNote2;
    }

    public void setDesNote2(String desNote2) {
        this.desNote2 = desNote2;
    }

    public String getDesNote3() {
        return desNote3;
    }

    public void setDesNote3(String desNote3) {
        this.desNote3 = desNote3;
    }

    public String getCodStato() {
        return codStato;
    }

    public void setCodStato(String codStato) {
        this.codStato = codStato;
    }

    public String getCodNumprovv() {
        return codNumprovv;
    }

    public void setCodNumprovv(String codNumprovv) {
        this.codNumprovv = codNumprovv;
    }

    public Date getDtaProvv() {
        return dtaProvv;
    }

    public void setDtaProvv(Date dtaProvv) {
        this.dtaProvv = dtaProvv;
    }

    public String getCodKeydocext() {
        return codKeydocext;
    }

    public void setCodKeydocext(String codKeydocext) {
        this.codKeydocext = codKeydocext;
    }

    public String getCodNumdocext() {
        return codNumdocext;
    }

    public void setCodNumdocext(String codNumdocext) {
        this.codNumdocext = codNumdocext;
    }

    public Date getDtaDocext() {
        return dtaDocext;
    }

    public void setDtaDocext(Date dtaDocext) {
        this.dtaDocext = dtaDocext;
    }

    public String getDesStatodocext() {
        return desStatodocext;
    }

    public void setDesStatodocext(String desStatodocext) {
        this.desStatodocext = desStatodocext;
    }

    public Date getDtaAggstatodocext() {
        return dtaAggstatodocext;
    }

    public void setDtaAggstatodocext(Date dtaAggstatodocext) {
        this.dtaAggstatodocext = dtaAggstatodocext;
    }

    public Boolean getFlgSelezionato() {
        return flgSelezionato;
    }

    public void setFlgSelezionato(Boolean flgSelezionato) {
        this.flgSelezionato = flgSelezionato;
    }

    public List<GpxDACCurecoliqtfr> getArrLiqtfr() {
        return arrLiqtfr;
    }

    public void setArrLiqtfr(List<GpxDACCurecoliqtfr> arrLiqtfr) {
        this.arrLiqtfr = arrLiqtfr;
    }

    /** Ask a read to load the category, the entity and the kind of measure too; each is read when it is first used. */
    public void selCurecoCat() {
    }

    public void selEnteaz() {
    }

    public void selTpprovv() {
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desStatodocext;
    }
}
