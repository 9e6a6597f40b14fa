/*
 * Holds four values for transfer: a CdtDTOPkLite reference, a Long, a Date and a String, each read
 * and written through a plain getter and setter pair, alongside whatever CdtDTOLogBase declares.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

@SuppressWarnings("unused")
public class PraDTOCdu extends CdtDTOLogBase {
    private CdtDTOPkLite conces;
    private Long prauso;
    /**
     * The setter stores the Date reference as given, so a caller that later mutates that Date also
     * changes what this object returns.
     */
    private Date cdudata;
    private String esenz;


    public CdtDTOPkLite getConces() {
        return conces;
    }

    public void setConces(CdtDTOPkLite conces) {
        this.conces = conces;
    }

    public Long getPrauso() {
        return prauso;
    }

    public void setPrauso(Long prauso) {
        this.prauso = prauso;
    }

    public Date getCdudata() {
        return cdudata;
    }

    public void setCdudata(Date cdudata) {
        this.cdudata = cdudata;
    }

    public String getEsenz() {
        return esenz;
    }

    public void setEsenz(String esenz) {
        this.esenz = esenz;
    }
}
