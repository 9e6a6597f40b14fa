/*
 * Groups criteria and inputs for selecting or processing items: references to rca and persona, a
 * reference year and month, several ids, flags, a percentage, a description and three lists.
 * Fields are set and read through plain accessors that keep references as given, with no
 * validation or defaults. Inheriting GpxDTOPaginazione lets the same object also carry that type's
 * members, so one instance can serve as both filter and page request.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOPaginazione;

import java.util.List;

public class GpxDTOVoxrcaComunicateFilter extends GpxDTOPaginazione
{

    private CdtDTOPkLite rca;

    private CdtDTOPkLite persona;

    /**
     * annoRif and meseRif are Integers with no range check, so a null year or a month outside 1 to
     * 12 is stored as given.
     */
    private Integer annoRif;

    private Integer meseRif;

    /**
     * The list is kept by reference, not copied, so elements the caller later adds or removes show
     * through getLstVox; the same holds for both wrapper lists.
     */
    private List<GpxDTOVoceRicalcolo> lstVox;

    private Long idElab;
    
    /**
     * flgDettaglioMese and flgCalcCassa are Boolean wrappers, so null is a third state distinct
     * from false and unboxing it throws NullPointerException.
     */
    private Boolean flgDettaglioMese;
    
    /**
     * idElab, idGrppers, idEnte and idTassExtra are nullable Long ids; nothing here checks that
     * they exist or agree with rca and persona.
     */
    private Long idGrppers;
    
    private Long idEnte;
    
    private Boolean flgCalcCassa;
    
    private String desAggiuntiva;

    private Long idTassExtra;

    /**
     * A Double with no range enforced, so negative values, values above any expected limit, or NaN
     * are all kept unchanged.
     */
    private Double percLiq;

    /**
     * listWrapperVoxrca and listWrapperVoxrcacom are independent of each other and of lstVox; no
     * method here fills one list from another.
     */
    private List<GpxDTOWrapperVoxrca> listWrapperVoxrca;

    private List<GpxDTOWrapperVoxrcacom> listWrapperVoxrcacom;

    public CdtDTOPkLite getRca()
    {
        return rca;
    }

    public void setRca(CdtDTOPkLite rca)
    {
        this.rca = rca;
    }

    public CdtDTOPkLite getPersona()
    {
        return persona;
    }

    public void setPersona(CdtDTOPkLite persona)
    {
        this.persona = persona;
    }

    public Integer getAnnoRif()
    {
        return annoRif;
    }

    public void setAnnoRif(Integer annoRif)
    {
        this.annoRif = annoRif;
    }

    public Integer getMeseRif()
    {
        return meseRif;
    }

    public void setMeseRif(Integer meseRif)
    {
        this.meseRif = meseRif;
    }

    public List<GpxDTOVoceRicalcolo> getLstVox()
    {
        return lstVox;
    }

    public void setLstVox(List<GpxDTOVoceRicalcolo> lstVox)
    {
        this.lstVox = lstVox;
    }

    /**
     * @return the idElab
     */
    public Long getIdElab()
    {
        return idElab;
    }

    /**
     * @param idElab the idElab to set
     */
    public void setIdElab(Long idElab)
    {
        this.idElab = idElab;
    }

    public void setFlgDettaglioMese(Boolean flgDettaglioMese)
    {
        this.flgDettaglioMese = flgDettaglioMese;
    }

    public Boolean getFlgDettaglioMese()
    {
        return flgDettaglioMese;
    }

    /**
     * @return the idGrppers
     */
    public Long getIdGrppers()
    {
        return idGrppers;
    }

    /**
     * @param idGrppers the idGrppers to set
     */
    public void setIdGrppers(Long idGrppers)
    {
        this.idGrppers = idGrppers;
    }
    

    /**
     * @return the idEnte
     */
    public Long getIdEnte()
    {
        return idEnte;
    }

    /**
     * @param idEnte the idEnte to set
     */
    public void setIdEnte(Long idEnte)
    {
        this.idEnte = idEnte;
    }
    
    public void setFlgCalcCassa(Boolean flgCalcCassa)
    {
        this.flgCalcCassa = flgCalcCassa;
    }

    public Boolean getFlgCalcCassa()
    {
        return flgCalcCassa;
    }
    
    /**
     * @return the desAggiuntiva
     */
    public String getDesAggiuntiva()
    {
        return desAggiuntiva;
    }

    public void setDesAggiuntiva(String desAggiuntiva)
    {
        this.desAggiuntiva = desAggiuntiva;
    }
    
    /**
     * @return the idTassExtra
     */
    public Long getIdTassExtra()
    {
        return idTassExtra;
    }

    /**
     * @param idTassExtra the idTassExtra to set
     */
    public void setIdTassExtra(Long idTassExtra)
    {
        this.idTassExtra = idTassExtra;
    }
    
    /**
     * @return the percLiq
     */
    public Double getPercLiq()
    {
        return percLiq;
    }

    /**
     * @param percLiq the percLiq to set
     */
    public void setPercLiq(Double percLiq)
    {
        this.percLiq = percLiq;
    }

    /**
     * @return the listWrapperVoxrca
     */
    public List<GpxDTOWrapperVoxrca> getListWrapperVoxrca()
    {
        return listWrapperVoxrca;
    }

    /**
     * @param listWrapperVoxrca the listWrapperVoxrca to set
     */
    public void setListWrapperVoxrca(List<GpxDTOWrapperVoxrca> listWrapperVoxrca)
    {
        this.listWrapperVoxrca = listWrapperVoxrca;
    }

    /**
     * @return the listWrapperVoxrcacom
     */
    public List<GpxDTOWrapperVoxrcacom> getListWrapperVoxrcacom()
    {
        return listWrapperVoxrcacom;
    }

    /**
     * @param listWrapperVoxrcacom the listWrapperVoxrcacom to set
     */
    public void setListWrapperVoxrcacom(List<GpxDTOWrapperVoxrcacom> listWrapperVoxrcacom)
    {
        this.listWrapperVoxrcacom = listWrapperVoxrcacom;
    }

}
