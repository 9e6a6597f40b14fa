/* Stand-in for the backend library it.saga.*: a stored query that the attendance calculations run. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class KrnDACQuery extends CdtDACLogBaseClass {

    private String codDbms;
    private String desSql3;
    private String desSql2;
    private String desSql;
    private String desQuery;
    private String codQuery;
    private Boolean flgSistema;

    public String getCodDbms() {
        return codDbms;
    }

    public void setCodDbms(String codDbms) {
        this.codDbms = codDbms;
    }

    public String getDesSql3() {
        return desSql3;
    }

    public void setDesSql3(String desSql3) {
        this.desSql3 = desSql3;
    }

    public String getDesSql2() {
        return desSql2;
    }

    public void setDesSql2(String desSql2) {
        this.desSql2 = desSql2;
    }

    public String getDesSql() {
        return desSql;
    }

    public void setDesSql(String desSql) {
        this.desSql = desSql;
    }

    public String getDesQuery() {
        return desQuery;
    }

    public void setDesQuery(String desQuery) {
        this.desQuery = desQuery;
    }

    public String getCodQuery() {
        return codQuery;
    }

    public void setCodQuery(String codQuery) {
        this.codQuery = codQuery;
    }

    public Boolean getFlgSistema() {
        return flgSistema;
    }

    public void setFlgSistema(Boolean flgSistema) {
        this.flgSistema = flgSistema;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codQuery + " - " + desQuery;
    }
}
