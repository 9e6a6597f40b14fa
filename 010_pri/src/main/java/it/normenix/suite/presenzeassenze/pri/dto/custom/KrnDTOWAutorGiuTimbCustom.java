/*
 * Plain bean for one row: a date range, start and end times kept as separate strings, state and
 * justification descriptions, a decimal quantity and an extended code. Setters store values as
 * given and getters return them unchanged. There is no parsing and no consistency check between
 * the dates and the time strings.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.Date;

/**
 * Struttura statica, vista W_AUTOR_GIU_TIMB
 * 
 */


public class KrnDTOWAutorGiuTimbCustom extends CdtDTOLogBase
{
 
	   private Date dtaInizio;
       private Date dtaFine;
       /**
        * Times are kept as text apart from dtaInizio and dtaFine, and nothing here combines them
        * or checks their format.
        */
       private String strOraInizio;
       private String strOraFine;
       private String extendedCodEu;
       private String desStato;
       private String desGiustif;
       /**
        * Double wrapper, so an absent quantity is null rather than zero.
        */
       private Double qtaGiustifDec;
	
       public void setDtaInizio( Date dtaInizio )
       {
        this.dtaInizio = dtaInizio;
       }
       public Date getDtaInizio()
       {
    	return dtaInizio;
       }
       public void setDtaFine( Date dtaFine )
       {
        this.dtaFine = dtaFine;
       }
       public Date getDtaFine()
       {
    	return dtaFine;
       }
       public void setStrOraInizio( String strOraInizio)
       {
        this.strOraInizio = strOraInizio;
       }
       public String getStrOraInizio()
       {
    	return strOraInizio;
       }
       public void setStrOraFine( String strOraFine )
       {
         this.strOraFine = strOraFine;
       }
       public String getStrOraFine()
       {
    	return strOraFine;
       }
       public void setExtendedCodEu( String extendedCodEu)
       {
         this.extendedCodEu =  extendedCodEu;
       }
       public String getExtendedCodEu()
       {
    	return extendedCodEu;
       }
       public void setDesStato( String desStato )
       {
        this.desStato = desStato;
       }
       public String getDesStato()
       {
    	return desStato;
       }
       public void setDesGiustif( String desGiustif )
       {
        this.desGiustif = desGiustif;
       }
       public String getDesGiustif()
       {
    	return desGiustif;
       }
       public void setQtaGiustifDec( Double qtaGiustifDec )
       {
        this.qtaGiustifDec = qtaGiustifDec;
       }
       public Double getQtaGiustifDec()
       {
    	return qtaGiustifDec;
       }
}
