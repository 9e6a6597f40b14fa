/*
 * Holds paged grid filters for tipo, a file name and an insertion date range, with paging
 * inherited from CtlGridDTOPaginationParams.
 */
package it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti;

import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

import java.util.Date;

public class PagDTOImportSearch extends CtlGridDTOPaginationParams {
	private Integer tipo;
	private String nomeFile;
	/**
	 * dataInsDa and dataInsA are independent, nullable and unchecked against each other.
	 */
	private Date dataInsDa;
	private Date dataInsA;
	
	public void setTipo(Integer tipo) {
		this.tipo = tipo;
	}
	
	public Integer getTipo() {
		return tipo;
	}
	
	public void setNomeFile(String nomeFile) {
		this.nomeFile = nomeFile;
	}
	
	public String getNomeFile() {
		return nomeFile;
	}
	
	public void setDataInsDa(Date dataInsDa) {
		this.dataInsDa = dataInsDa;
	}
	
	public Date getDataInsDa() {
		return dataInsDa;
	}
	
	public void setDataInsA(Date dataInsA) {
		this.dataInsA = dataInsA;
	}
	
	public Date getDataInsA() {
		return dataInsA;
	}
}
