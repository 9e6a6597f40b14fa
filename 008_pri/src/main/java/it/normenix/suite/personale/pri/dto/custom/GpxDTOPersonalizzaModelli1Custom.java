/*
 * Holds an enteaz key, four string codes and a list of CdtDTOPkLite as plain state with no checks
 * or derived values.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.ArrayList;
import java.util.List;

public class GpxDTOPersonalizzaModelli1Custom extends CdtDTOLogBase {

	/**
	 * A Long wrapper, so it stays null until setEnteaz is called.
	 */
	private Long enteaz;
	private String documenti;
	private String codModel;
	private String codTipodoc;
	private String code;
	/**
	 * Starts as an empty list so a new instance can be iterated at once; setListaModelli stores
	 * the given list itself, and passing null replaces it with null.
	 */
	private List<CdtDTOPkLite> listaModelli=new ArrayList<CdtDTOPkLite>();

	
	public void setEnteaz(Long enteaz){
		this.enteaz = enteaz;
	}

	public Long getEnteaz(){
		return this.enteaz;
	}

	public void setDocumenti(String documenti){
		this.documenti = documenti;
	}

	public String getDocumenti(){
		return this.documenti;
	}

	public void setCodModel(String codModel){
		this.codModel = codModel;
	}

	public String getCodModel(){
		return this.codModel;
	}

	public void setCodTipodoc(String codTipodoc){
		this.codTipodoc = codTipodoc;
	}

	public String getCodTipodoc(){
		return this.codTipodoc;
	}

	public void setCode(String code){
		this.code = code;
	}

	public String getCode(){
		return this.code;
	}

	public void setListaModelli(List<CdtDTOPkLite> listaModelli){
		this.listaModelli = listaModelli;
	}

	public List<CdtDTOPkLite> getListaModelli(){
		return this.listaModelli;
	}

	
}
