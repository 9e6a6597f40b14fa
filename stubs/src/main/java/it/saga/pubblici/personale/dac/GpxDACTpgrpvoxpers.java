/* Stand-in for the backend library it.saga.*: a type of group of personal pay items. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class GpxDACTpgrpvoxpers extends CdtDACLogBaseClass {

    private String codTpgrpvoxpers;
    private String desTpgrpvoxpers;

    public String getCodTpgrpvoxpers() {
        return codTpgrpvoxpers;
    }

    public void setCodTpgrpvoxpers(String codTpgrpvoxpers) {
        this.codTpgrpvoxpers = codTpgrpvoxpers;
    }

    public String getDesTpgrpvoxpers() {
        return desTpgrpvoxpers;
    }

    public void setDesTpgrpvoxpers(String desTpgrpvoxpers) {
        this.desTpgrpvoxpers = desTpgrpvoxpers;
    }
}
