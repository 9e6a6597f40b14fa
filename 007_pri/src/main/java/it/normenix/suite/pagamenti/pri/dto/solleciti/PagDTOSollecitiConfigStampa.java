/*
 * Plain mutable holder for an appPrefix, an Integer tipoSollecito, three text blocks (header,
 * footer1, footer2) and one Boolean flag; accessors copy nothing and check nothing.
 */
package it.normenix.suite.pagamenti.pri.dto.solleciti;

public class PagDTOSollecitiConfigStampa {

    private String appPrefix;
    private Integer tipoSollecito;
    private String header;
    private String footer1;
    private String footer2;
    /**
     * A Boolean rather than boolean, so it can be null as well as true or false; unboxing a null
     * result of getFlgStampaDettagliDocOri in a boolean context throws NullPointerException.
     */
    private Boolean flgStampaDettagliDocOri;

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setTipoSollecito(Integer tipoSollecito) {
        this.tipoSollecito = tipoSollecito;
    }

    public Integer getTipoSollecito() {
        return tipoSollecito;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getHeader() {
        return header;
    }

    public void setFooter1(String footer1) {
        this.footer1 = footer1;
    }

    public String getFooter1() {
        return footer1;
    }

    public void setFooter2(String footer2) {
        this.footer2 = footer2;
    }

    public String getFooter2() {
        return footer2;
    }

    public void setFlgStampaDettagliDocOri(Boolean flgStampaDettagliDocOri) {
        this.flgStampaDettagliDocOri = flgStampaDettagliDocOri;
    }

    public Boolean getFlgStampaDettagliDocOri() {
        return flgStampaDettagliDocOri;
    }
}
