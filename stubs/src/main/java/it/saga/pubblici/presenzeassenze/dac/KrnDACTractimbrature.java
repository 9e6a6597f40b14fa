/* Stand-in for the backend library it.saga.*: the layout of a file of clockings, to import. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class KrnDACTractimbrature extends CdtDACLogBaseClass {

    private String codTimbratura;
    private String desTimbratura;

    public String getCodTimbratura() {
        return codTimbratura;
    }

    public void setCodTimbratura(String codTimbratura) {
        this.codTimbratura = codTimbratura;
    }

    public String getDesTimbratura() {
        return desTimbratura;
    }

    public void setDesTimbratura(String desTimbratura) {
        this.desTimbratura = desTimbratura;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desTimbratura;
    }
}
