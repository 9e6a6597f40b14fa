/* Stand-in for the backend library it.saga.*: the query of the employment relationships of a print of the TFR or 350P models (its from, where and order by, the values of its parameters), the institutes it is for, the relationships chosen and the logo printed on the forms. */
package it.saga.pubblici.personale.reports;

import it.saga.pubblici.personale.dac.GpxDACRaplav;

import java.util.List;

public class GpxModTFRParams {

    private String from;
    private String where;
    private String oBy;
    private List<Object> parQuery;
    private List<Object> lstIstituti;
    private List<GpxDACRaplav> lstRapLav;
    private byte[] logoInps;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getWhere() {
        return where;
    }

    public void setWhere(String where) {
        this.where = where;
    }

    public String getOBy() {
        return oBy;
    }

    public void setOBy(String oBy) {
        this.oBy = oBy;
    }

    public List<Object> getParQuery() {
        return parQuery;
    }

    public void setParQuery(List<Object> parQuery) {
        this.parQuery = parQuery;
    }

    public List<Object> getLstIstituti() {
        return lstIstituti;
    }

    public void setLstIstituti(List<Object> lstIstituti) {
        this.lstIstituti = lstIstituti;
    }

    public List<GpxDACRaplav> getLstRapLav() {
        return lstRapLav;
    }

    public void setLstRapLav(List<GpxDACRaplav> lstRapLav) {
        this.lstRapLav = lstRapLav;
    }

    public byte[] getLogoInps() {
        return logoInps;
    }

    public void setLogoInps(byte[] logoInps) {
        this.logoInps = logoInps;
    }
}
