/* Stand-in for the backend library it.saga.*: a social-security or insurance institute (INPS, INAIL) of the personnel records. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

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
}
