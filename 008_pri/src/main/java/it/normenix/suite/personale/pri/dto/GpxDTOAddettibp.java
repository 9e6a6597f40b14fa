/*
 * Carries the same seven parent-declared properties as GpxDTOAddetti by overriding the
 * GpxDTOAddettiAbstract accessors, plus two extra CdtDTOPkLite references, bilprev and personabp.
 * Accessors only store and return fields. A value set through either the parent type or this class
 * is read back unchanged through both.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOAddettiAbstract;

import java.util.Date;

public class GpxDTOAddettibp extends GpxDTOAddettiAbstract {
    
    private Double prcAppartenenza;
    
    private Boolean flgInforza;
    
    private Integer tipoRuolo;
    
    private Date dataFin;
    
    private Date dataIni;
    
    /**
     * bilprev and personabp exist only on this subclass. Code holding a GpxDTOAddettiAbstract
     * reference must cast to GpxDTOAddettibp before it can reach them.
     */
    private CdtDTOPkLite bilprev;
    
    private CdtDTOPkLite dipendente;
    
    private CdtDTOStaticIdLite organigramma;
    
    /**
     * personabp is typed CdtDTOPkLite, unlike the GpxDTOPersona fields of GpxDTOAddetti, so values
     * are not assignable between the two classes without conversion.
     */
    private CdtDTOPkLite personabp;

    @Override
    public void setPrcAppartenenza(Double prcAppartenenza) {
        this.prcAppartenenza = prcAppartenenza;
    }

    @Override
    public Double getPrcAppartenenza() {
        return prcAppartenenza;
    }

    @Override
    public void setFlgInforza(Boolean flgInforza) {
        this.flgInforza = flgInforza;
    }

    @Override
    public Boolean getFlgInforza() {
        return flgInforza;
    }

    @Override
    public void setTipoRuolo(Integer tipoRuolo) {
        this.tipoRuolo = tipoRuolo;
    }

    @Override
    public Integer getTipoRuolo() {
        return tipoRuolo;
    }

    @Override
    public void setDataFin(Date dataFin) {
        this.dataFin = dataFin;
    }

    @Override
    public Date getDataFin() {
        return dataFin;
    }

    @Override
    public void setDataIni(Date dataIni) {
        this.dataIni = dataIni;
    }

    @Override
    public Date getDataIni() {
        return dataIni;
    }

    public void setBilprev(CdtDTOPkLite bilprev) {
        this.bilprev = bilprev;
    }

    public CdtDTOPkLite getBilprev() {
        return bilprev;
    }

    @Override
    public void setDipendente(CdtDTOPkLite dipendente) {
        this.dipendente = dipendente;
    }

    @Override
    public CdtDTOPkLite getDipendente() {
        return dipendente;
    }

    @Override
    public void setOrganigramma(CdtDTOStaticIdLite organigramma) {
        this.organigramma = organigramma;
    }

    @Override
    public CdtDTOStaticIdLite getOrganigramma() {
        return organigramma;
    }

    public void setPersonabp(CdtDTOPkLite personabp) {
        this.personabp = personabp;
    }

    public CdtDTOPkLite getPersonabp() {
        return personabp;
    }

 
}
