/*
 * Mutable bean for a classi-sezioni search row: a progressivo number and a description, plus links
 * to a sezione, a tipo istituto and an istituto held as CdtDTOPkLite references rather than full
 * DTOs. Each setter stores its argument as given, without checks, and every field is null until
 * set; further members come from CdtDTOLogBase.
 */
package it.normenix.suite.tributi.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class TriDTOClassiSezioniSearch extends CdtDTOLogBase {

	// Tipi Colonne
	private Long progressivo;
	private String des;
	
	// Associazioni
	private CdtDTOPkLite enumSezione;
	private CdtDTOPkLite enumTipoIstituto;
	private CdtDTOPkLite istituto;
	
	public void setProgressivo(Long progressivo)
	{
		this.progressivo = progressivo;
	}
	
	public Long getProgressivo()
	{
		return progressivo;
	}
	
	public void setDes(String des)
	{
		this.des = des;
	}
	
	public String getDes()
	{
		return des;
	}
	
	public void setEnumSezione(CdtDTOPkLite enumSezione)
	{
		this.enumSezione = enumSezione;
	}
	
	public CdtDTOPkLite getEnumSezione()
	{
		return enumSezione;
	}
	
	public void setEnumTipoIstituto(CdtDTOPkLite enumTipoIstituto)
	{
		this.enumTipoIstituto = enumTipoIstituto;
	}
	
	public CdtDTOPkLite getEnumTipoIstituto()
	{
		return enumTipoIstituto;
	}
	
	public void setIstituto(CdtDTOPkLite istituto)
	{
		this.istituto = istituto;
	}
	
	public CdtDTOPkLite getIstituto()
	{
		return istituto;
	}	

}
