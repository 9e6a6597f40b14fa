/* Stand-in for the backend library it.saga.*: entity GpxDACDotorgan, a staffing (dotazione organica) of an entity, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACDotorgan extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    private String codDotorgan;
    private String desDotorgan;
    /** The elements of the staffing as a save hands them; the business object saves them with it. */
    @Transient
    private List<GpxDACDotorgelem> lstElementi;

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public String getCodDotorgan() {
        return codDotorgan;
    }

    public void setCodDotorgan(String codDotorgan) {
        this.codDotorgan = codDotorgan;
    }

    public String getDesDotorgan() {
        return desDotorgan;
    }

    public void setDesDotorgan(String desDotorgan) {
        this.desDotorgan = desDotorgan;
    }

    public List<GpxDACDotorgelem> getLstElementi() {
        return lstElementi;
    }

    public void setLstElementi(List<GpxDACDotorgelem> lstElementi) {
        this.lstElementi = lstElementi;
    }

    @Override
    public String toString() {
        return desDotorgan;
    }
}
