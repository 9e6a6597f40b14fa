/* Stand-in for the backend library it.saga.*: a level of a revision of a labour contract. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACLivello extends CdtDACLogBaseClass {
    /** Kept as a number, as the callers compare it both with false and with '1'. */
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgFoglia;
    private Integer ordinamento;
    private String desLivello2;
    private String desLivello3;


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
    public Boolean getFlgFoglia() {
        return flgFoglia;
    }

    public void setFlgFoglia(Boolean flgFoglia) {
        this.flgFoglia = flgFoglia;
    }

    public Integer getOrdinamento() {
        return ordinamento;
    }

    public void setOrdinamento(Integer ordinamento) {
        this.ordinamento = ordinamento;
    }

    public String getDesLivello2() {
        return desLivello2;
    }

    public void setDesLivello2(String desLivello2) {
        this.desLivello2 = desLivello2;
    }

    public String getDesLivello3() {
        return desLivello3;
    }

    public void setDesLivello3(String desLivello3) {
        this.desLivello3 = desLivello3;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codLivello + " - " + desLivello;
    }
}
