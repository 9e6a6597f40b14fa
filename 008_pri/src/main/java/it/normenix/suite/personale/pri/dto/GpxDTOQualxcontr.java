/*
 * Pairs two references, qualsogg and tpregcontr, each held as a CdtDTOPkLite, on top of
 * CdtDTOLogBase. The accessors store and return them unchanged, and either may be null.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

    /**
     * Definizione oggetto GpxDTOQualxcontr
     */
    public class GpxDTOQualxcontr extends CdtDTOLogBase
        {                             

        private CdtDTOPkLite qualsogg;

        private CdtDTOPkLite tpregcontr;

   public void setQualsogg(CdtDTOPkLite qualsogg)
{
        this.qualsogg = qualsogg;        }

    public CdtDTOPkLite getQualsogg()
{
return(this.qualsogg);
}

            


    
              
   public void setTpregcontr(CdtDTOPkLite tpregcontr)
{
        this.tpregcontr = tpregcontr;        }

    public CdtDTOPkLite getTpregcontr()
{
return(this.tpregcontr);
}

            

    
           

    }
