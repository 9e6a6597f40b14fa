/*
 * Carries one row of a print recipient grid: light references to the shipment, registry entry,
 * recipient and recipient address, the discard and publication type codes, and the ids of the
 * print object and of an error message container. Because it extends CdtDTOPkBase, each row also
 * carries that base class's members. Every field here is a plain get/set pair with no validation.
 */
package it.normenix.suite.pagamenti.pri.dto.postalizzazione;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PagDTOStampeDestinatariGrid extends CdtDTOPkBase
{
    private CdtDTOPkLite spedizione;
    private CdtDTOPkLite anagrafica;
    private CdtDTOPkLite destinatario;
    /**
     * Boxed Integer rather than int, so a row with no discard type keeps null instead of 0; the
     * same holds for tipoPubblicazione.
     */
    private Integer tipoScarto;
    private Integer tipoPubblicazione;
    private Long idOggettoStampa;
    private CdtDTOPkLite recapitoDest;
    /**
     * Holds only the id of the error message container, not the container itself, so reading this
     * row yields no message text.
     */
    private Long idErrorMsgContainer;
    
    public void setIdOggettoStampa(Long idOggettoStampa)
    {
        this.idOggettoStampa = idOggettoStampa;
    }

    public Long getIdOggettoStampa()
    {
        return idOggettoStampa;
    }

    public void setRecapitoDest(CdtDTOPkLite recapitoDest)
    {
        this.recapitoDest = recapitoDest;
    }

    public CdtDTOPkLite getRecapitoDest()
    {
        return recapitoDest;
    }
    
    public void setSpedizione(CdtDTOPkLite spedizione)
    {
        this.spedizione = spedizione;
    }

    public CdtDTOPkLite getSpedizione()
    {
        return spedizione;
    }

    public void setAnagrafica(CdtDTOPkLite anagrafica)
    {
        this.anagrafica = anagrafica;
    }

    public CdtDTOPkLite getAnagrafica()
    {
        return anagrafica;
    }

    public void setDestinatario(CdtDTOPkLite destinatario)
    {
        this.destinatario = destinatario;
    }

    public CdtDTOPkLite getDestinatario()
    {
        return destinatario;
    }

    public void setTipoScarto(Integer tipoScarto)
    {
        this.tipoScarto = tipoScarto;
    }

    public Integer getTipoScarto()
    {
        return tipoScarto;
    }

    public void setTipoPubblicazione(Integer tipoPubblicazione)
    {
        this.tipoPubblicazione = tipoPubblicazione;
    }

    public Integer getTipoPubblicazione()
    {
        return tipoPubblicazione;
    }

    public void setIdErrorMsgContainer(Long idErrorMsgContainer)
    {
        this.idErrorMsgContainer = idErrorMsgContainer;
    }

    public Long getIdErrorMsgContainer()
    {
        return idErrorMsgContainer;
    }

}
