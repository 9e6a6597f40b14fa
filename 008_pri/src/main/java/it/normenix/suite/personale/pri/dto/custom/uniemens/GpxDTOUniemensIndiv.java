/*
 * Mutable holder that groups, for one request, a GpxDTOInpsdatigen record, lists of period and
 * matricola strings, four boolean switches, a Long numeroDipendenti value, a GpxDTOUniemens object
 * and a list of GpxDTOInpsdenazCustom rows. It has no logic: each setter stores the given
 * reference as is and each getter returns it. A caller that later edits a list it passed in
 * therefore also changes what this object returns. Reference fields stay null until set, while the
 * four boolean flags start false.
 */
package it.normenix.suite.personale.pri.dto.custom.uniemens;

import it.normenix.suite.personale.pri.dto.GpxDTOInpsdatigen;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOUniemens;

import java.util.ArrayList;

public class GpxDTOUniemensIndiv {
	
	private GpxDTOInpsdatigen dto;
	
	private ArrayList<String> periodi;
	private ArrayList<String> matricole;
	private boolean flgExpUniemens;
	private boolean flgExpCollaboratori;
	private boolean flgDatiDMA2;
	private boolean flgDMA2Flusso;
	/**
	 * Boxed, so null means not yet set, unlike the primitive flags above, which can never be null.
	 */
	private Long numeroDipendenti;
	private GpxDTOUniemens uniemens;
	private ArrayList<GpxDTOInpsdenazCustom> rows;
	
	
	
	public void setRows(ArrayList<GpxDTOInpsdenazCustom> rows){
		this.rows = rows;
	}
	
	public ArrayList<GpxDTOInpsdenazCustom> getRows(){
		return rows;
	}
	
	public void setUniemens(GpxDTOUniemens uniemens){
		this.uniemens = uniemens;
	}
	
	public GpxDTOUniemens getUniemens(){
		return uniemens;
	}
	
	public void setFlgExpUniemens(boolean flgExpUniemens){
		this.flgExpUniemens = flgExpUniemens;
	}
	
	public boolean isFlgExpUniemens(){
		return flgExpUniemens;
	}
	
	public void setFlgExpCollaboratori(boolean flgExpCollaboratori){
		this.flgExpCollaboratori = flgExpCollaboratori;
	}
	
	public boolean isFlgExpCollaboratori(){
		return flgExpCollaboratori;
	}
	
	public void setFlgDatiDMA2(boolean flgDatiDMA2){
		this.flgDatiDMA2 = flgDatiDMA2;
	}
	
	public boolean isFlgDatiDMA2(){
		return flgDatiDMA2;
	}
	
	public void setFlgDMA2Flusso(boolean flgDMA2Flusso){
		this.flgDMA2Flusso = flgDMA2Flusso;
	}
	
	public boolean isFlgDMA2Flusso(){
		return flgDMA2Flusso;
	}
	
	/**
	 * The parameter name differs from the field; the value is stored unchanged, null included.
	 */
	public void setNumeroDipendenti(Long numDipendenti){
		this.numeroDipendenti = numDipendenti;
	}
	
	public Long getNumeroDipendenti(){
		return numeroDipendenti;
	}
	
	public void setDto(GpxDTOInpsdatigen dto) {
		this.dto = dto;
	}
	
	public GpxDTOInpsdatigen getDto() {
		return dto;
	}

	public void setPeriodi(ArrayList<String> periodi) {
		this.periodi = periodi;
	}

	public ArrayList<String> getPeriodi() {
		return periodi;
	}

	public void setMatricole(ArrayList<String> matricole) {
		this.matricole = matricole;
	}

	public ArrayList<String> getMatricole() {
		return matricole;
	}
	
}
