/*
 * Holds a query definition as mutable string properties on CdtDTOLogBase: a code, a description, a
 * DBMS code, a Boolean flag, and SQL text spread over desSql, desSql2 and desSql3, plus desSqlTot.
 * No method here joins the three parts into desSqlTot or checks that they agree, so whoever fills
 * the object must set desSqlTot separately if it is needed.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class KrnDTOQuery extends CdtDTOLogBase {
    private String codDbms;
    private String desSql3;
    private String desSql2;
    /**
     * desSql, desSql2, desSql3 and desSqlTot are independent fields that all start null.
     * Concatenating them without a null check yields the text "null" in the result.
     */
    private String desSql;
    private String desQuery;
    private String codQuery;
    /**
     * flgSistema is a Boolean that starts null, so a bare if on its getter throws
     * NullPointerException until it is set.
     */
    private Boolean flgSistema;
    private String desSqlTot;

    public void setCodDbms(String codDbms) {
        this.codDbms = codDbms;
    }

    public String getCodDbms() {
        return this.codDbms;
    }

    public void setDesSql3(String desSql3) {
        this.desSql3 = desSql3;
    }

    public String getDesSql3() {
        return this.desSql3;
    }

    public void setDesSql2(String desSql2) {
        this.desSql2 = desSql2;
    }

    public String getDesSql2() {
        return this.desSql2;
    }

    public void setDesSql(String desSql) {
        this.desSql = desSql;
    }

    public String getDesSql() {
        return this.desSql;
    }

    public void setDesQuery(String desQuery) {
        this.desQuery = desQuery;
    }

    public String getDesQuery() {
        return this.desQuery;
    }

    public void setCodQuery(String codQuery) {
        this.codQuery = codQuery;
    }

    public String getCodQuery() {
        return this.codQuery;
    }

    public void setFlgSistema(Boolean flgSistema) {
        this.flgSistema = flgSistema;
    }

    public Boolean getFlgSistema() {
        return this.flgSistema;
    }

    public void setDesSqlTot(String desSqlTot) {
        this.desSqlTot = desSqlTot;
    }

    public String getDesSqlTot() {
        return this.desSqlTot;
    }

}
