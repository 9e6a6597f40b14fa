/*
 * Mutable record extending CdtDTOLogBase with two code strings and one CdtDTOPkLite reference;
 * objects of this type fill the lstTracevassdet list of GpxDTOTracevass.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOTracevassdet extends CdtDTOLogBase
{
   private String codEvass;
   /**
    * Held by reference as passed, and null is accepted.
    */
   private CdtDTOPkLite giustif;
   private String codTpconv;

   public void setCodEvass(String codEvass)
   {
      this.codEvass = codEvass;
   }
   public String getCodEvass()
   {
      return this.codEvass;
   }
   public void setGiustif(CdtDTOPkLite giustif)
   {
      this.giustif = giustif;
   }
   public CdtDTOPkLite getGiustif()
   {
      return this.giustif;
   }
   public void setCodTpconv(String codTpconv)
   {
      this.codTpconv = codTpconv;
   }
   public String getCodTpconv()
   {
      return this.codTpconv;
   }
}
