/* Stand-in for the backend library it.saga.*: entity GpxDACTpexpersinfo, a kind of information of the persons that is sent to an external system. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class GpxDACTpexpersinfo extends CdtDACLogBaseClass {

    private String codTipoInfo;
    private String desTipoInfo;

    public String getCodTipoInfo() {
        return codTipoInfo;
    }

    public void setCodTipoInfo(String codTipoInfo) {
        this.codTipoInfo = codTipoInfo;
    }

    public String getDesTipoInfo() {
        return desTipoInfo;
    }

    public void setDesTipoInfo(String desTipoInfo) {
        this.desTipoInfo = desTipoInfo;
    }
}
