/* Stand-in for the backend library it.saga.*: entity GpxDACTpexpersinfo, a kind of information of the persons that is sent to an external system. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class GpxDACTpexpersinfo extends CdtDACLogBaseClass {

    private String codTipoInfo;

    public String getCodTipoInfo() {
        return codTipoInfo;
    }

    public void setCodTipoInfo(String codTipoInfo) {
        this.codTipoInfo = codTipoInfo;
    }
}
