/*
 * Holds one level record: a description and a value, a pkid, a depth, a type, a contract code and
 * a Long start value, exposed only through store-and-return accessors. Its field set is identical
 * to GpxDTOVoxtabbpLivello.
 */
package it.normenix.suite.personale.pri.dto.custom;

public class GpxDTOVoxtabrcaLivello
{
    private String desMeta;
    
    private String valMetacurriculum;
    
    private Long pkid;
    
    /**
     * A nullable Integer with no bounds check; unboxing a null from getProfondita into an int
     * throws NullPointerException.
     */
    private Integer profondita;
    
    private String tpMeta;
    
    private String codContratto;    
    
    /**
     * A Long, not a Date, so callers convert to and from dates themselves.
     */
    private Long dataIni;

    public String getDesMeta()
    {
        return desMeta;
    }

    public void setDesMeta(String desMeta)
    {
        this.desMeta = desMeta;
    }

    public String getValMetacurriculum()
    {
        return valMetacurriculum;
    }

    public void setValMetacurriculum(String valMetacurriculum)
    {
        this.valMetacurriculum = valMetacurriculum;
    }

    public Long getPkid()
    {
        return pkid;
    }

    public void setPkid(Long pkid)
    {
        this.pkid = pkid;
    }

    public Integer getProfondita()
    {
        return profondita;
    }

    public void setProfondita(Integer profondita)
    {
        this.profondita = profondita;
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

    public Long getDataIni()
    {
        return dataIni;
    }

    public void setDataIni(Long dataIni)
    {
        this.dataIni = dataIni;
    }
}
