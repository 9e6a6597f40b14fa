package it.normenix.suite.core.pratiche.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * What a form sends to read the combo boxes of its coded tables: the application, the procedure
 * (whose tables narrow the choice), the practice or record, and whether a light answer is enough.
 */
public class PraDTOTabcodTabellati {

    private Long pkid;
    private String appPrefix;
    private CdtDTOPkLite procedimento;
    private CdtDTOPkLite pratica;
    private boolean liteMode;

    public Long getPkid() {
        return pkid;
    }

    public void setPkid(Long pkid) {
        this.pkid = pkid;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public CdtDTOPkLite getProcedimento() {
        return procedimento;
    }

    public void setProcedimento(CdtDTOPkLite procedimento) {
        this.procedimento = procedimento;
    }

    public CdtDTOPkLite getPratica() {
        return pratica;
    }

    public void setPratica(CdtDTOPkLite pratica) {
        this.pratica = pratica;
    }

    public boolean isLiteMode() {
        return liteMode;
    }

    public void setLiteMode(boolean liteMode) {
        this.liteMode = liteMode;
    }
}
