/*
 * Describes one record holding codQualsogg, three description strings, codDenuncia and the
 * indQualxpos flag. It points elsewhere in two ways: istituto as a CdtDTOPkLite and idTpregcontr
 * as a bare Long. The class extends CdtDTOLogBase and only stores and returns values.
 * GpxDTOQualxpos embeds a whole instance of this class, while GpxDTOQualxcontr refers to one only
 * through a CdtDTOPkLite.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

    /**
     * Definizione oggetto GpxDTOQualSogg
     */
    public class GpxDTOQualSogg extends CdtDTOLogBase
        {                             

        private CdtDTOPkLite istituto;

        private String codQualsogg;                 

        /**
         * desQualsogg, desQualsogg2 and desQualsogg3 are independent; none is filled from another
         * when it is empty or null.
         */
        private String desQualsogg;                 

        private String desQualsogg2;                 

        private String desQualsogg3;                 

        private String codDenuncia;                 

        /**
         * A Boolean wrapper that stays null until set; unboxing it in a condition throws
         * NullPointerException while it is null.
         */
        private Boolean indQualxpos;                 

        /**
         * Kept as a raw Long rather than a CdtDTOPkLite, with no check on its value; null means no
         * value.
         */
        private Long idTpregcontr;                 

   public void setIstituto(CdtDTOPkLite istituto)
{
        this.istituto = istituto;        }

    public CdtDTOPkLite getIstituto()
{
return(this.istituto);
}

            


    
             
   public void setCodQualsogg(String codQualsogg)
{
        this.codQualsogg = codQualsogg;
    }

    public String getCodQualsogg()
{
return(this.codQualsogg);
}

                 

    
             
   public void setDesQualsogg(String desQualsogg)
{
        this.desQualsogg = desQualsogg;
    }

    public String getDesQualsogg()
{
return(this.desQualsogg);
}

                 

    
             
   public void setDesQualsogg2(String desQualsogg2)
{
        this.desQualsogg2 = desQualsogg2;
    }

    public String getDesQualsogg2()
{
return(this.desQualsogg2);
}

                 

    
             
   public void setDesQualsogg3(String desQualsogg3)
{
        this.desQualsogg3 = desQualsogg3;
    }

    public String getDesQualsogg3()
{
return(this.desQualsogg3);
}

                 

    
             
   public void setCodDenuncia(String codDenuncia)
{
        this.codDenuncia = codDenuncia;
    }

    public String getCodDenuncia()
{
return(this.codDenuncia);
}

                 

    
             
   public void setIndQualxpos(Boolean indQualxpos)
{
        this.indQualxpos = indQualxpos;
    }

    public Boolean getIndQualxpos()
{
return(this.indQualxpos);
}

                 

    
             
   public void setIdTpregcontr(Long idTpregcontr)
{
        this.idTpregcontr = idTpregcontr;
    }

    public Long getIdTpregcontr()
{
return(this.idTpregcontr);
}

                      

    }
