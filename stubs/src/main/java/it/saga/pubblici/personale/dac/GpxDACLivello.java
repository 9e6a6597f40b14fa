/* Stand-in for the backend library it.saga.*: a level of a revision of a labour contract. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACLivello extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACContrev contrev;
    private String codLivello;
    private String desLivello;

    public GpxDACContrev getContrev() {
        return contrev;
    }

    public void setContrev(GpxDACContrev contrev) {
        this.contrev = contrev;
    }

    public String getCodLivello() {
        return codLivello;
    }

    public void setCodLivello(String codLivello) {
        this.codLivello = codLivello;
    }

    public String getDesLivello() {
        return desLivello;
    }

    public void setDesLivello(String desLivello) {
        this.desLivello = desLivello;
    }
}
