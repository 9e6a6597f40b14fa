/*
 * Carries extraction settings on top of CdtDTOLogBase: a year and a month, a type code, an entity
 * id, a date, a group id, two Boolean switches and an array of row ids. Each accessor stores or
 * returns its field unchanged.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.Date;

public class GpxDTOModf24Extr extends CdtDTOLogBase {
	/**
	 * anno and mese are primitive int, so an instance that never had them set reports 0 rather
	 * than null.
	 */
	private int anno;
	private int mese;
	private String codTip;
	private Long idEnte;
	private Date dateTemp;
	private Long idGrpF24;
	private Boolean flgDatiStip;
	private Boolean flgDatiFin;
	/**
	 * The array is kept by reference, so changes the caller makes to its array after setting it
	 * are visible here.
	 */
	private Long[] pkidsRigheFinF24;


	public void setAnno(int anno){
		this.anno = anno;
	}

	public int getAnno(){
		return anno;
	}

	public void setMese(int mese){
		this.mese = mese;
	}

	public int getMese(){
		return mese;
	}

	public void setCodTip(String codTip){
		this.codTip = codTip;
	}

	public String getCodTip(){
		return codTip;
	}

	public void setIdEnte(Long idEnte){
		this.idEnte = idEnte;
	}

	public Long getIdEnte(){
		return idEnte;
	}

	public void setDateTemp(Date dateTemp){
		this.dateTemp = dateTemp;
	}

	public Date getDateTemp(){
		return dateTemp;
	}

	public void setIdGrpF24(Long idGrpF24){
		this.idGrpF24 = idGrpF24;
	}

	public Long getIdGrpF24(){
		return idGrpF24;
	}

	public void setFlgDatiStip(Boolean flgDatiStip){
		this.flgDatiStip = flgDatiStip;
	}

	public Boolean getFlgDatiStip(){
		return flgDatiStip;
	}

	public void setFlgDatiFin(Boolean flgDatiFin){
		this.flgDatiFin = flgDatiFin;
	}

	public Boolean getFlgDatiFin(){
		return flgDatiFin;
	}

	public void setPkidsRigheFinF24(Long[] pkidsRigheFinF24){
		this.pkidsRigheFinF24 = pkidsRigheFinF24;
	}

	public Long[] getPkidsRigheFinF24(){
		return pkidsRigheFinF24;
	}

}
