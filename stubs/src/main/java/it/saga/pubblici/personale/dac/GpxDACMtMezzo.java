/* Stand-in for the backend library it.saga.*: entity GpxDACMtMezzo, a means of transport of the missions, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import java.util.List;
import javax.persistence.Transient;
import javax.persistence.Entity;

@Entity
public class GpxDACMtMezzo extends CdtDACLogBaseClass {

    private String desMezzo;
    /** The agencies' expense rows of the means, as a save hands them: its caller saves them after it. */
    @Transient
    private List<GpxDACMtDetAgSpesa> listDetAgSpesa;

    public String getDesMezzo() {
        return desMezzo;
    }

    public void setDesMezzo(String desMezzo) {
        this.desMezzo = desMezzo;
    }

    public List<GpxDACMtDetAgSpesa> getListDetAgSpesa() {
        return listDetAgSpesa;
    }

    public void setListDetAgSpesa(List<GpxDACMtDetAgSpesa> listDetAgSpesa) {
        this.listDetAgSpesa = listDetAgSpesa;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desMezzo;
    }
}
