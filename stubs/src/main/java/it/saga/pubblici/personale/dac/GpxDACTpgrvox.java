/* Stand-in for the backend library it.saga.*: entity GpxDACTpgrvox, a kind of grouping of the pay items, by its code, with the fields that the part's connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class GpxDACTpgrvox extends CdtDACLogBaseClass {

    private String codTpgrvox;
    private String codGrcontabvox;

    public String getCodTpgrvox() {
        return codTpgrvox;
    }

    public void setCodTpgrvox(String codTpgrvox) {
        this.codTpgrvox = codTpgrvox;
    }

    public String getCodGrcontabvox() {
        return codGrcontabvox;
    }

    public void setCodGrcontabvox(String codGrcontabvox) {
        this.codGrcontabvox = codGrcontabvox;
    }
}
