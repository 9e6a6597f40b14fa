/*
 * Pairs a shipment type code with an application prefix. Both start as null and are only set and
 * read through accessors that do no checks.
 */
package it.normenix.suite.pagamenti.pri.dto.postalizzazione;

public class PagDTOTipoSpedizioneInfo
{
    private Integer tipoSpedizione;
    private String appPrefix;
    
    public void setTipoSpedizione(Integer tipoSpedizione)
    {
        this.tipoSpedizione = tipoSpedizione;
    }
    
    public Integer getTipoSpedizione()
    {
        return tipoSpedizione;
    }

    public void setAppPrefix(String appPrefix)
    {
        this.appPrefix = appPrefix;
    }

    public String getAppPrefix()
    {
        return appPrefix;
    }
}
