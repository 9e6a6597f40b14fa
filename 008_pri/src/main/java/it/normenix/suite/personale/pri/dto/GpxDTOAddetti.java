/*
 * Holds one record on top of GpxDTOAddettiAbstract as a plain mutable bean with no logic beyond
 * field access. Seven property pairs (prcAppartenenza, flgInforza, tipoRuolo, dataFin, dataIni,
 * dipendente, organigramma) override accessors declared by the abstract parent. Code typed against
 * the parent can therefore read and write them whether it holds this class or GpxDTOAddettibp. The
 * remaining fields are reachable only through this concrete type. Every setter stores exactly what
 * it is given and every getter returns it unchanged, so no call order is required and any property
 * may be null.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOAddettiAbstract;

import java.util.Date;

/**
 * Setters accept any combination of values, including a dataFin earlier than dataIni. Date
 * arguments are stored by reference, so later changes to the same Date object show through the
 * getters.
 */
public class GpxDTOAddetti extends GpxDTOAddettiAbstract {
    
    private String note3;
    
    private String note2;
    
    private String note;
    
    private Date dtaProvvini;
    
    private String codNumprovvini;
    
    private Double prcAppartenenza;
    
    /**
     * The Boolean is boxed, so it has three states. A caller that unboxes getFlgInforza()
     * directly, as in if (dto.getFlgInforza()), throws NullPointerException while the flag is
     * still unset.
     */
    private Boolean flgInforza;
    
    private Integer tipoRuolo;
    
    private Date dataFin;
    
    private Date dataIni;
    
    private CdtDTOPkLite dipendente;
    
    private CdtDTOStaticIdLite organigramma;
    
    private CdtDTOPkLite tpprovvini;
    private CdtDTOPkLite motcurrini;
    /**
     * personasec and persona are independent GpxDTOPersona references. Setting one never touches
     * the other, and both may point at the same object.
     */
    private GpxDTOPersona personasec;
    private GpxDTOPersona persona;
    /**
     * desTpRuolo is a separate String kept beside the Integer tipoRuolo. Neither setter updates
     * the other, so a caller that fills one must fill the other itself if both are read.
     */
    private String desTpRuolo;

    public void setNote3(String note3) {
        this.note3 = note3;
    }

    public String getNote3() {
        return note3;
    }

    public void setNote2(String note2) {
        this.note2 = note2;
    }

    public String getNote2() {
        return note2;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    public void setDtaProvvini(Date dtaProvvini) {
        this.dtaProvvini = dtaProvvini;
    }

    public Date getDtaProvvini() {
        return dtaProvvini;
    }

    public void setCodNumprovvini(String codNumprovvini) {
        this.codNumprovvini = codNumprovvini;
    }

    public String getCodNumprovvini() {
        return codNumprovvini;
    }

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

    public void setTpprovvini(CdtDTOPkLite tpprovvini) {
        this.tpprovvini = tpprovvini;
    }

    public CdtDTOPkLite getTpprovvini() {
        return tpprovvini;
    }

    public void setMotcurrini(CdtDTOPkLite motcurrini) {
        this.motcurrini = motcurrini;
    }

    public CdtDTOPkLite getMotcurrini() {
        return motcurrini;
    }

    public GpxDTOPersona getPersonasec() {
        return personasec;
    }

    public void setPersonasec(GpxDTOPersona personasec) {
        this.personasec = personasec;
    }

    public GpxDTOPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDTOPersona persona) {
        this.persona = persona;
    }

    public String getDesTpRuolo() {
        return desTpRuolo;
    }

    public void setDesTpRuolo(String desTpRuolo) {
        this.desTpRuolo = desTpRuolo;
    }
}
