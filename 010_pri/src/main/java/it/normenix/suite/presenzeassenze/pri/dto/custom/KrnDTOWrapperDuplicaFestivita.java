/*
 * Carries two years, anno and nuovoAnno, as nullable Integers on top of CdtDTOBase. No check ties
 * them together, so equal or reversed years pass through unchanged.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;

/**
 * 
 * DictWrapperDuplicaFestivita[Custom]
 * 
 */
public class KrnDTOWrapperDuplicaFestivita extends CdtDTOBase
{
    private Integer anno;
   
    private Integer nuovoAnno;
    
    public void setAnno( Integer anno )
    {
        this.anno = anno;
    }
    
    public Integer getAnno()
    {
        return anno;
    }
    
    public void setNuovoAnno( Integer nuovoAnno )
    {
        this.nuovoAnno = nuovoAnno;
    }
    
    public Integer getNuovoAnno()
    {
        return nuovoAnno;
    }
}
