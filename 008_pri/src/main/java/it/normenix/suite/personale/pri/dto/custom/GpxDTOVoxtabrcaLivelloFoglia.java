/*
 * Holds Long start and end values with a type, a contract code and a further Long value, exposed
 * through plain accessors. It declares the same fields as GpxDTOVoxtabbpLivelloFoglia.
 */
package it.normenix.suite.personale.pri.dto.custom;

public class GpxDTOVoxtabrcaLivelloFoglia
{
    private Long dtaInizio;
    
    /**
     * No ordering between dtaInizio and dtaFine is checked, and either may be null.
     */
    private Long dtaFine;
    
    private String tpMeta;
    
    private String codContratto;
    
    /**
     * Independent of dtaInizio; setting one does not update the other.
     */
    private Long dataIniLong;

    public Long getDtaInizio()
    {
        return dtaInizio;
    }

    public void setDtaInizio(Long dtaInizio)
    {
        this.dtaInizio = dtaInizio;
    }

    public Long getDtaFine()
    {
        return dtaFine;
    }

    public void setDtaFine(Long dtaFine)
    {
        this.dtaFine = dtaFine;
    }

    public String getTpMeta()
    {
        return tpMeta;
    }

    public void setTpMeta(String tpMeta)
    {
        this.tpMeta = tpMeta;
    }

    public String getCodContratto()
    {
        return codContratto;
    }

    public void setCodContratto(String codContratto)
    {
        this.codContratto = codContratto;
    }

    public Long getDataIniLong()
    {
        return dataIniLong;
    }

    public void setDataIniLong(Long dataIniLong)
    {
        this.dataIniLong = dataIniLong;
    }
}
