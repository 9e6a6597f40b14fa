/*
 * Declares, without storing anything, the get/set pairs a concrete subclass of CdtDTOLogBase must
 * supply: a percentage, an in-force flag, a role code, start and end Dates, and lightweight
 * references to a dipendente and an organigramma. Boxed types let each value be null.
 */
package it.normenix.suite.personale.pri.dto.fascicolo;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;

import java.util.Date;

public abstract class GpxDTOAddettiAbstract extends CdtDTOLogBase {
	
	public abstract void setPrcAppartenenza(Double prcAppartenenza);
	
	public abstract Double getPrcAppartenenza();
	
	public abstract void setFlgInforza(Boolean flgInforza);
	
	public abstract Boolean getFlgInforza();
	
	public abstract void setTipoRuolo(Integer tipoRuolo);
	
	public abstract Integer getTipoRuolo();
	
	public abstract void setDataFin(Date dataFin);
	
	public abstract Date getDataFin();
	
	public abstract void setDataIni(Date dataIni);
	
	public abstract Date getDataIni();
	
	public abstract void setDipendente(CdtDTOPkLite dipendente);
	
	public abstract CdtDTOPkLite getDipendente();
	
	public abstract void setOrganigramma(CdtDTOStaticIdLite organigramma);
	
	public abstract CdtDTOStaticIdLite getOrganigramma();
}
