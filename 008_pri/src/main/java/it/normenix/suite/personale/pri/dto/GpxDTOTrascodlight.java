/*
 * Mutable record extending CdtDTOLogBase holding four strings, a CdtDTOPkLite reference named
 * padre, and three more strings behind the asString accessors.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOTrascodlight extends CdtDTOLogBase
{
   private String codSistema;
   private String codTipo;
   private String desInfo;
   private String codInfo;
   private CdtDTOPkLite padre;
   private String asString;
   private String asString2;
   private String asString3;

   public void setCodSistema(String codSistema)
   {
      this.codSistema = codSistema;
   }
   public String getCodSistema()
   {
      return this.codSistema;
   }
   public void setCodTipo(String codTipo)
   {
      this.codTipo = codTipo;
   }
   public String getCodTipo()
   {
      return this.codTipo;
   }
   public void setDesInfo(String desInfo)
   {
      this.desInfo = desInfo;
   }
   public String getDesInfo()
   {
      return this.desInfo;
   }
   public void setCodInfo(String codInfo)
   {
      this.codInfo = codInfo;
   }
   public String getCodInfo()
   {
      return this.codInfo;
   }
   public void setPadre(CdtDTOPkLite padre)
   {
      this.padre = padre;
   }
   public CdtDTOPkLite getPadre()
   {
      return this.padre;
   }
   @Override
   public void setAsString(String asString)
   {
      this.asString = asString;
   }
   @Override
   public String getAsString()
   {
      return this.asString;
   }
	@Override
	public void setAsString2(String asString2) {
		this.asString2 = asString2;
	}
	public String getAsString2() {
		return asString2;
	}
	@Override
	public void setAsString3(String asString3) {
		this.asString3 = asString3;
	}
	public String getAsString3() {
		return asString3;
	}
}
