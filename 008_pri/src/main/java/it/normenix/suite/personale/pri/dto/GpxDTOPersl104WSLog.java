/*
 * Carries one result record as plain mutable properties with no logic: each setter stores its
 * argument as given and each getter hands back that same reference, so nothing is validated,
 * copied or defaulted. Its sibling DTOs here extend CdtDTOLogBase, but this class extends nothing.
 * It also holds a whole GpxDTOPersl104 object where the others hold a CdtDTOPkLite. Every field is
 * null until its setter runs.
 */
package it.normenix.suite.personale.pri.dto;

import java.util.Date;

    public class GpxDTOPersl104WSLog
    {   
    
        
            /**
             * The whole nested object is kept rather than a reference key, and the getter returns
             * the same instance, so changes made through it show up in this record too.
             */
            private GpxDTOPersl104 persl104;       
            private Date dtaPermesso;
            private Date dtaInvio;
            /**
             * A Boolean wrapper with three states: it stays null until set, so a condition such as
             * if (getFlgEsito()) throws NullPointerException on unboxing before the setter has
             * run.
             */
            private Boolean flgEsito;
            private String desEsito;
            private String desSucces;
            private String desWarning;
            private String desError;
            private String desIdRilXStesso;
            private String desIdRilXTerzi;
            /**
             * An Integer, likewise null until set; unboxing it into an int throws instead of
             * yielding 0.
             */
            private Integer numMatricola;                   
            private String desNominativo;
            /**
             * dtaInizio and dtaFine are stored independently; nothing checks that the start comes
             * before the end, and either may be null.
             */
            private Date dtaInizio;
            private Date dtaFine;        
      
    
   public void setPersl104(GpxDTOPersl104 persl104)
{
        this.persl104 = persl104;        }

    public GpxDTOPersl104 getPersl104()
{
return(this.persl104);
}



    
             
   public void setDtaInvio(Date dtaInvio)
{
        this.dtaInvio = dtaInvio;
    }

    /**
     * The returned Date is the stored mutable instance, so calling setTime on it also changes
     * dtaInvio in this object.
     */
    public Date getDtaInvio()
{
return(this.dtaInvio);
}

                 
                         
   public void setFlgEsito(Boolean flgEsito)
{
        this.flgEsito = flgEsito;
    }

    public Boolean getFlgEsito()
{
return(this.flgEsito);
}

                             
                         
   public void setDesEsito(String desEsito)
{
        this.desEsito = desEsito;
    }

    public String getDesEsito()
{
return(this.desEsito);
}

                             
                         
   public void setDesSucces(String desSucces)
{
        this.desSucces = desSucces;
    }

    public String getDesSucces()
{
return(this.desSucces);
}

                             
                       
   public void setDesWarning(String desWarning)
{
        this.desWarning = desWarning;
    }

    public String getDesWarning()
{
return(this.desWarning);
}


    
   public void setDesError(String desError)
{
        this.desError = desError;
    }

    public String getDesError()
{
return(this.desError);
}

                          
                       
   public void setDesIdRilXStesso(String desIdRilXStesso)
{
        this.desIdRilXStesso = desIdRilXStesso;
    }

    public String getDesIdRilXStesso()
{
return(this.desIdRilXStesso);
}

                          
                       
   public void setDesIdRilXTerzi(String desIdRilXTerzi)
{
        this.desIdRilXTerzi = desIdRilXTerzi;
    }

    public String getDesIdRilXTerzi()
{
return(this.desIdRilXTerzi);
}

                          
                  
   public void setDtaPermesso(Date dtaPermesso)
{
        this.dtaPermesso = dtaPermesso;
    }

    public Date getDtaPermesso()
{
return(this.dtaPermesso);
}


    
   public void setNumMatricola(Integer numMatricola)
{
        this.numMatricola = numMatricola;
    }

    public Integer getNumMatricola()
{
return(this.numMatricola);
}


    
   public void setDesNominativo(String desNominativo)
{
        this.desNominativo = desNominativo;
    }

    public String getDesNominativo()
{
return(this.desNominativo);
}

   public void setDtaInizio(Date dtaInizio)
{
        this.dtaInizio = dtaInizio;
    }

    public Date getDtaInizio()
{
return(this.dtaInizio);
}

                 
                     
   public void setDtaFine(Date dtaFine)
{
        this.dtaFine = dtaFine;
    }

    public Date getDtaFine()
{
return(this.dtaFine);
}


}
