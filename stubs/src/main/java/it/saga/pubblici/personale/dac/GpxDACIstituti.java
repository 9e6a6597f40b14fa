/* Stand-in for the backend library it.saga.*: a social-security or insurance institute (INPS, INAIL) of the personnel records. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACIstituti extends CdtDACLogBaseClass {

    private String codIstituto;
    private String desIstituto;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagunica;

    public String getCodIstituto() {
        return codIstituto;
    }

    public void setCodIstituto(String codIstituto) {
        this.codIstituto = codIstituto;
    }

    public String getDesIstituto() {
        return desIstituto;
    }

    public void setDesIstituto(String desIstituto) {
        this.desIstituto = desIstituto;
    }

    public An1DACAnagrafeUnica getAnagunica() {
        return anagunica;
    }

    public void setAnagunica(An1DACAnagrafeUnica anagunica) {
        this.anagunica = anagunica;
    }

    /** Whether the institute is territorial: it may then hold several positions of one entity. */
    private Boolean flgTerritoriale;

    public Boolean getFlgTerritoriale() {
        return flgTerritoriale;
    }

    public void setFlgTerritoriale(Boolean flgTerritoriale) {
        this.flgTerritoriale = flgTerritoriale;
    }

    /** Standard weeks, days and hours of a month at the institute. */
    private Double qtaSettstdmese;
    private Double qtaGgstdmese;
    private Double qtaOrestdmese;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCategprev categprev;
    /** Its subjective qualifications as a form edits them (not stored here: each GpxDACQualsogg names its institute). */
    @Transient
    private GpxDACQualsogg[] arrayQualsoggXIstituto;

    public Double getQtaSettstdmese() {
        return qtaSettstdmese;
    }

    public void setQtaSettstdmese(Double qtaSettstdmese) {
        this.qtaSettstdmese = qtaSettstdmese;
    }

    public Double getQtaGgstdmese() {
        return qtaGgstdmese;
    }

    public void setQtaGgstdmese(Double qtaGgstdmese) {
        this.qtaGgstdmese = qtaGgstdmese;
    }

    public Double getQtaOrestdmese() {
        return qtaOrestdmese;
    }

    public void setQtaOrestdmese(Double qtaOrestdmese) {
        this.qtaOrestdmese = qtaOrestdmese;
    }

    public GpxDACCategprev getCategprev() {
        return categprev;
    }

    public void setCategprev(GpxDACCategprev categprev) {
        this.categprev = categprev;
    }

    public GpxDACQualsogg[] getArrayQualsoggXIstituto() {
        return arrayQualsoggXIstituto;
    }

    public void setArrayQualsoggXIstituto(GpxDACQualsogg[] arrayQualsoggXIstituto) {
        this.arrayQualsoggXIstituto = arrayQualsoggXIstituto;
    }

    /** Asks a read to load the related record too; it is read when it is first used. */
    public void selAnagUnica() {
    }

    /** Asks a read to load the related record too; it is read when it is first used. */
    public void selCategprev() {
    }

    /** The entity as its callers show it: its code (the institute's form sets no description). */
    @Override
    public String toString() {
        return codIstituto;
    }
}
