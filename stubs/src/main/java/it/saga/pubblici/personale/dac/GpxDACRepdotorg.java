/* Stand-in for the backend library it.saga.*: entity GpxDACRepdotorg, a report of the staffing (dotazione organica) of an entity, with its rows. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

/**
 * Holds one staffing report as a JPA entity with lazily fetched links to its entity and its
 * staffing. The transient row list is only stored and returned; nothing in this stub puts those
 * rows in place of stored ones.
 */
@Entity
public class GpxDACRepdotorg extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACDotorgan dotorgan;
    private String codRepdotorg;
    private String desRepdotorg;
    private String codTpreport;
    private Integer qtaNrocolonne;
    private Boolean flgRaggrVert;
    private Boolean flgMatricola;
    private Boolean flgDtainifinRL;
    private Boolean flgTpRL;
    /** The rows that a save of the report puts in place of its stored ones. */
    @Transient
    private List<GpxDACRepdotorgdett> lstRepdotorgdett;

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public GpxDACDotorgan getDotorgan() {
        return dotorgan;
    }

    public void setDotorgan(GpxDACDotorgan dotorgan) {
        this.dotorgan = dotorgan;
    }

    public String getCodRepdotorg() {
        return codRepdotorg;
    }

    public void setCodRepdotorg(String codRepdotorg) {
        this.codRepdotorg = codRepdotorg;
    }

    public String getDesRepdotorg() {
        return desRepdotorg;
    }

    public void setDesRepdotorg(String desRepdotorg) {
        this.desRepdotorg = desRepdotorg;
    }

    public String getCodTpreport() {
        return codTpreport;
    }

    public void setCodTpreport(String codTpreport) {
        this.codTpreport = codTpreport;
    }

    public Integer getQtaNrocolonne() {
        return qtaNrocolonne;
    }

    public void setQtaNrocolonne(Integer qtaNrocolonne) {
        this.qtaNrocolonne = qtaNrocolonne;
    }

    public Boolean getFlgRaggrVert() {
        return flgRaggrVert;
    }

    public void setFlgRaggrVert(Boolean flgRaggrVert) {
        this.flgRaggrVert = flgRaggrVert;
    }

    public Boolean getFlgMatricola() {
        return flgMatricola;
    }

    public void setFlgMatricola(Boolean flgMatricola) {
        this.flgMatricola = flgMatricola;
    }

    public Boolean getFlgDtainifinRL() {
        return flgDtainifinRL;
    }

    public void setFlgDtainifinRL(Boolean flgDtainifinRL) {
        this.flgDtainifinRL = flgDtainifinRL;
    }

    public Boolean getFlgTpRL() {
        return flgTpRL;
    }

    public void setFlgTpRL(Boolean flgTpRL) {
        this.flgTpRL = flgTpRL;
    }

    public List<GpxDACRepdotorgdett> getLstRepdotorgdett() {
        return lstRepdotorgdett;
    }

    public void setLstRepdotorgdett(List<GpxDACRepdotorgdett> lstRepdotorgdett) {
        this.lstRepdotorgdett = lstRepdotorgdett;
    }

    @Override
    public String toString() {
        return desRepdotorg;
    }
}
