/*
 * Groups two codes plus codParte, two flags and seven CdtDTOPkLite references for one row tied to
 * another record through personacontab. It extends CdtDTOLogBase and adds only pass-through
 * accessors. Setters store the argument as given and getters return it. Callers therefore decide
 * which references must be filled and how codSiope relates to codSiopealt, since no field is
 * checked against another.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * Definizione oggetto GpxDTOPersonacontabvox
 */
public class GpxDTOPersonacontabvox extends CdtDTOLogBase {
     
    /**
     * A plain String with no length or format check; an empty string and null are both stored as
     * they come.
     */
    private String codSiopealt;       

    private String codSiope;       

    private String codParte;       

    /**
     * Both flags are Boolean wrappers, so each can be true, false or null; testing one directly in
     * an if unboxes it and throws NullPointerException while it is null.
     */
    private Boolean flgSingone;       

    private Boolean flgVox;       

    private CdtDTOPkLite personacontab;

    private CdtDTOPkLite contrib;

    private CdtDTOPkLite capitolo;

    private CdtDTOPkLite accimp;

    private CdtDTOPkLite anagUnica;

    private CdtDTOPkLite tipovoci;

    /**
     * Held apart from tipovoci, so the two references can point to different rows or be null
     * independently.
     */
    private CdtDTOPkLite tipovocisiopealt;

    public void setCodSiopealt(String codSiopealt) {
        this.codSiopealt = codSiopealt;
    }
    public String getCodSiopealt() {
        return(this.codSiopealt);
    }


    
   public void setCodSiope(String codSiope) {
        this.codSiope = codSiope;
    }
    public String getCodSiope() {
        return(this.codSiope);
    }


    
   public void setCodParte(String codParte) {
        this.codParte = codParte;
    }
    public String getCodParte() {
        return(this.codParte);
    }


    
   public void setFlgSingone(Boolean flgSingone) {
        this.flgSingone = flgSingone;
    }
    public Boolean getFlgSingone() {
        return(this.flgSingone);
    }


    
   public void setFlgVox(Boolean flgVox) {
        this.flgVox = flgVox;
    }
    public Boolean getFlgVox() {
        return(this.flgVox);
    }


    
   public void setPersonacontab(CdtDTOPkLite personacontab) {
        this.personacontab = personacontab;
    }
    public CdtDTOPkLite getPersonacontab() {
        return(this.personacontab);
    }


    
   public void setContrib(CdtDTOPkLite contrib) {
        this.contrib = contrib;
    }
    public CdtDTOPkLite getContrib() {
        return(this.contrib);
    }


    
   public void setCapitolo(CdtDTOPkLite capitolo) {
        this.capitolo = capitolo;
    }
    public CdtDTOPkLite getCapitolo() {
        return(this.capitolo);
    }


    
   public void setAccimp(CdtDTOPkLite accimp) {
        this.accimp = accimp;
    }
    public CdtDTOPkLite getAccimp() {
        return(this.accimp);
    }



    
   /**
    * Here the getter comes before its setter, but the pair behaves like every other accessor in
    * the class.
    */
   public CdtDTOPkLite getAnagUnica() {
        return anagUnica;
    }
    public void setAnagUnica(CdtDTOPkLite anagUnica) {
        this.anagUnica = anagUnica;
    }



    
   public void setTipovoci(CdtDTOPkLite tipovoci) {
        this.tipovoci = tipovoci;
    }
    public CdtDTOPkLite getTipovoci() {
        return(this.tipovoci);
    }


    
   public void setTipovocisiopealt(CdtDTOPkLite tipovocisiopealt) {
        this.tipovocisiopealt = tipovocisiopealt;
    }
    public CdtDTOPkLite getTipovocisiopealt() {
        return(this.tipovocisiopealt);
    }

}
