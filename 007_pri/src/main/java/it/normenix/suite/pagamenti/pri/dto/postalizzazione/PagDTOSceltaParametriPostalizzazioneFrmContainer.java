/*
 * Holds what a postalization parameter form needs: two flags telling the form whether to show the
 * accorpamento type and the index file type, the parameter DTO itself, a list of inactive index
 * types, a boolean named sin and an application prefix. Each field is read and written only
 * through its paired accessor, and none of them has a check or a default.
 */
package it.normenix.suite.pagamenti.pri.dto.postalizzazione;

import java.util.List;

public class PagDTOSceltaParametriPostalizzazioneFrmContainer
{
    private boolean mostraTipoAccorpamento;
    private boolean mostraTipoFileIndice;
    private PagDTOSceltaParametriPostalizzazione dto;
    private List<Integer> lstTipiIndiceNonAttivi;
    private boolean sin;
    private String appPrefix;
    
    public void setMostraTipoAccorpamento(boolean mostraTipoAccorpamento)
    {
        this.mostraTipoAccorpamento = mostraTipoAccorpamento;
    }

    public boolean isMostraTipoAccorpamento()
    {
        return mostraTipoAccorpamento;
    }

    public void setMostraTipoFileIndice(boolean mostraTipoFileIndice)
    {
        this.mostraTipoFileIndice = mostraTipoFileIndice;
    }

    public boolean isMostraTipoFileIndice()
    {
        return mostraTipoFileIndice;
    }

    public void setDto(PagDTOSceltaParametriPostalizzazione dto)
    {
        this.dto = dto;
    }

    public PagDTOSceltaParametriPostalizzazione getDto()
    {
        return dto;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getLstTipiIndiceNonAttivi; null is accepted.
     */
    public void setLstTipiIndiceNonAttivi(List<Integer> lstTipiIndiceNonAttivi)
    {
        this.lstTipiIndiceNonAttivi = lstTipiIndiceNonAttivi;
    }

    public List<Integer> getLstTipiIndiceNonAttivi()
    {
        return lstTipiIndiceNonAttivi;
    }

    public void setSin(boolean sin)
    {
        this.sin = sin;
    }

    public boolean isSin()
    {
        return sin;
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
