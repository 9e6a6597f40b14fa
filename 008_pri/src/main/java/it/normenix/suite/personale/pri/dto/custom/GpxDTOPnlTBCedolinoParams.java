/*
 * Groups the values handed together to a cedolino panel action: a GpxDTOCedolinoEsteso, an entity
 * id, several string codes, three image byte arrays and a RepDTODocument. All fields start null
 * and are stored by reference without checks.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.repository.lib.dto.RepDTODocument;

public class GpxDTOPnlTBCedolinoParams extends CdtDTOLogBase {

	/**
	 * Fields carry no access modifier, so classes in this package can read or write them directly,
	 * bypassing the accessors.
	 */
	GpxDTOCedolinoEsteso cedolino;
	String attivaAgentValue;
	Long idEnte;
	String codTmsrichiesta; 
	String tipoExec;
	String nomeReport;
	String linguaStampa; 
	String tipoEsecCalcolo;
	/**
	 * The three logo arrays are stored and returned as the same array object, so writing into a
	 * returned array changes what every holder of this instance sees.
	 */
	byte[] logo;
	byte[] logoINAIL;
	byte[] logoEsteso;
	/**
	 * Stays null until setDocToDownload is called; callers reading it must handle that case.
	 */
	RepDTODocument docToDownload;
	
	public void setCedolino(GpxDTOCedolinoEsteso cedolino){
		this.cedolino = cedolino;
	}

	public GpxDTOCedolinoEsteso getCedolino(){
		return this.cedolino;
	}

	public void setAttivaAgentValue(String attivaAgentValue){
		this.attivaAgentValue = attivaAgentValue;
	}

	public String getAttivaAgentValue(){
		return this.attivaAgentValue;
	}

	public void setIdEnte(Long idEnte){
		this.idEnte = idEnte;
	}

	public Long getIdEnte(){
		return this.idEnte;
	}

	public void setCodTmsrichiesta(String codTmsrichiesta){
		this.codTmsrichiesta = codTmsrichiesta;
	}

	public String getCodTmsrichiesta(){
		return this.codTmsrichiesta;
	}

	public void setTipoExec(String tipoExec){
		this.tipoExec = tipoExec;
	}

	public String getTipoExec(){
		return this.tipoExec;
	}

	public void setNomeReport(String nomeReport){
		this.nomeReport = nomeReport;
	}

	public String getNomeReport(){
		return this.nomeReport;
	}

	public void setLinguaStampa(String linguaStampa){
		this.linguaStampa = linguaStampa;
	}

	public String getLinguaStampa(){
		return this.linguaStampa;
	}

	public void setTipoEsecCalcolo(String tipoEsecCalcolo){
		this.tipoEsecCalcolo = tipoEsecCalcolo;
	}

	public String getTipoEsecCalcolo(){
		return this.tipoEsecCalcolo;
	}

	public void setLogo(byte[] logo){
		this.logo = logo;
	}

	public byte[] getLogo(){
		return this.logo;
	}

	public void setLogoINAIL(byte[] logoINAIL){
		this.logoINAIL = logoINAIL;
	}

	public byte[] getLogoINAIL(){
		return this.logoINAIL;
	}

	public byte[] getLogoEsteso() {
		return logoEsteso;
	}

	public void setLogoEsteso(byte[] logoEsteso) {
		this.logoEsteso = logoEsteso;
	}

	public void setDocToDownload(RepDTODocument docToDownload){
		this.docToDownload = docToDownload;
	}

	public RepDTODocument getDocToDownload(){
		return this.docToDownload;
	}

	
}
