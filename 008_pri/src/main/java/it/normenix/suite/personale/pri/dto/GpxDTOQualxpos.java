/*
 * Pairs a full GpxDTOQualSogg object with an istposiz reference held as a CdtDTOPkLite. Unlike
 * GpxDTOQualxcontr, it keeps the whole object, so the getter returns that same instance and
 * changes to it show through this record.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

    /**
     * Definizione oggetto GpxDTOQualxpos
     */
    public class GpxDTOQualxpos extends CdtDTOLogBase
        {                             

        private GpxDTOQualSogg qualsogg;

        private CdtDTOPkLite istposiz;

   public void setQualsogg(GpxDTOQualSogg qualsogg)
{
        this.qualsogg = qualsogg;        }

    public GpxDTOQualSogg getQualsogg()
{
return(this.qualsogg);
}

            


    
              
   public void setIstposiz(CdtDTOPkLite istposiz)
{
        this.istposiz = istposiz;        }

    public CdtDTOPkLite getIstposiz()
{
return(this.istposiz);
}

            

    
           

    }
