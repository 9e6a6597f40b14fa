/* Stand-in for the backend library it.saga.*: a position of an entity at an institute, with the code the institute assigned it. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACIstposiz extends CdtDACLogBaseClass {

    private String codAttivita;
    private String codAssegnato;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACIstituti istituto;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;

    public String getCodAttivita() {
        return codAttivita;
    }

    public void setCodAttivita(String codAttivita) {
        this.codAttivita = codAttivita;
    }

    public String getCodAssegnato() {
        return codAssegnato;
    }

    public void setCodAssegnato(String codAssegnato) {
        this.codAssegnato = codAssegnato;
    }

    public GpxDACIstituti getIstituto() {
        return istituto;
    }

    public void setIstituto(GpxDACIstituti istituto) {
        this.istituto = istituto;
    }

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    /** The institute's qualifications with whether each applies to this position (not stored here: see GpxDACQualxpos). */
    @Transient
    private GpxDACQualsogg[] arrayQualxposXIstposiz;

    public GpxDACQualsogg[] getArrayQualxposXIstposiz() {
        return arrayQualxposXIstposiz;
    }

    public void setArrayQualxposXIstposiz(GpxDACQualsogg[] arrayQualxposXIstposiz) {
        this.arrayQualxposXIstposiz = arrayQualxposXIstposiz;
    }

    /** Asks a read to load the related record too; it is read when it is first used. */
    public void selIstituto() {
    }

    /** Asks a read to load the related record too; it is read when it is first used. */
    public void selEnteaz() {
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codAttivita;
    }
}
