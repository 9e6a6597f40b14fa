/* Stand-in for the backend library it.saga.*: a type of group of personal pay items. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class GpxDACTpgrpvoxpers extends CdtDACLogBaseClass {
    private Boolean flgSingolavoce;


    private String codTpgrpvoxpers;
    private String desTpgrpvoxpers;
    /** The description of the group's items' documents in the file. */
    private String desColldocext;

    public String getDesColldocext() {
        return desColldocext;
    }

    public void setDesColldocext(String desColldocext) {
        this.desColldocext = desColldocext;
    }

    /** The description of the documents in the user's language: every user works in Italian, the one description held. */
    public String getDesColldocextML(it.saga.library.authentication.AutCFGUserSession session) {
        return desColldocext;
    }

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

    public Boolean getFlgSingolavoce() {
        return flgSingolavoce;
    }

    public void setFlgSingolavoce(Boolean flgSingolavoce) {
        this.flgSingolavoce = flgSingolavoce;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codTpgrpvoxpers + " - " + desTpgrpvoxpers;
    }
}
