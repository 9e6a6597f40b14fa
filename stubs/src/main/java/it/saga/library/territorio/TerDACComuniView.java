/* Stand-in for the backend library it.saga.*: what a municipality shows (its province's code), the view of TerDACComuni. */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.MappedSuperclass;

/** What a municipality shows; a TerDACComuni is one, and a query on a municipality gives it. */
@MappedSuperclass
public class TerDACComuniView extends CdtDACPkBaseClass<TerDACComuniView> {

    private String siglaProvincia;

    public String getSiglaProvincia() {
        return siglaProvincia;
    }

    public void setSiglaProvincia(String siglaProvincia) {
        this.siglaProvincia = siglaProvincia;
    }
}
