/*
 * Holds one provvedimento as a bean with no logic of its own. Its pk-lite fields refer to other
 * records by key, and the log data is inherited from CdtDTOLogBase.
 */
package it.normenix.suite.core.tributi.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import java.util.Date;

/** A provvedimento of a tax app: its number, subject, kind, accounting document, notification and whether it is definitive. */
public class TriDTOProvvTest extends CdtDTOLogBase {

    private Long cod;
    /**
     * Held as given; nothing here checks which prefixes are accepted.
     */
    private String appPrefix;
    private CdtDTOPkLite anagrafica;
    /**
     * The three flags are Boolean objects, so each can also be null when never set, a third state
     * beside true and false that callers must handle before unboxing.
     */
    private Boolean flgOmessaDenuncia;
    private Boolean flgAccertamento;
    private CdtDTOPkLite documento;
    /**
     * Returned by reference as a mutable Date, not a copy.
     */
    private Date dataNotifica;
    private Boolean flgDefinitivo;

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public CdtDTOPkLite getAnagrafica() {
        return anagrafica;
    }

    public void setAnagrafica(CdtDTOPkLite anagrafica) {
        this.anagrafica = anagrafica;
    }

    public Boolean getFlgOmessaDenuncia() {
        return flgOmessaDenuncia;
    }

    public void setFlgOmessaDenuncia(Boolean flgOmessaDenuncia) {
        this.flgOmessaDenuncia = flgOmessaDenuncia;
    }

    public Boolean getFlgAccertamento() {
        return flgAccertamento;
    }

    public void setFlgAccertamento(Boolean flgAccertamento) {
        this.flgAccertamento = flgAccertamento;
    }

    public CdtDTOPkLite getDocumento() {
        return documento;
    }

    public void setDocumento(CdtDTOPkLite documento) {
        this.documento = documento;
    }

    public Date getDataNotifica() {
        return dataNotifica;
    }

    public void setDataNotifica(Date dataNotifica) {
        this.dataNotifica = dataNotifica;
    }

    public Boolean getFlgDefinitivo() {
        return flgDefinitivo;
    }

    public void setFlgDefinitivo(Boolean flgDefinitivo) {
        this.flgDefinitivo = flgDefinitivo;
    }
}
