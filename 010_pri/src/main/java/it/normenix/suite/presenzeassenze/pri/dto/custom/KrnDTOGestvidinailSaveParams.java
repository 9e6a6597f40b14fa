/*
 * Bundles the parameters of a save request as a mutable bean on CdtDTOLogBase: a progressive
 * number, a Date, an overwrite flag, an ente id, a year and month range given as four separate
 * Integers, two more ids and a RepDTODocument. The accessors only store and return values, and no
 * code here ties annoDa and meseDa to annoA and meseA.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.repository.lib.dto.RepDTODocument;

import java.util.Date;

public class KrnDTOGestvidinailSaveParams extends CdtDTOLogBase {
	private Integer numProgVid;
	private Date dataVid;
	/**
	 * A primitive boolean, so it is false until setFlgSovrascriviVidimazione is called and, unlike
	 * the wrapper fields, it can never be null.
	 */
	private boolean flgSovrascriviVidimazione;
	private Long idEnte;
	/**
	 * These six fields are package-private Integer and Long wrappers, so they start as null and
	 * code in the same package can read or write them directly.
	 */
	Integer annoDa;
	Integer annoA;
	Integer meseDa;
	Integer meseA;
	Long idEntecontr;
	Long idQuadratura;
	private RepDTODocument logo;


	public void setNumProgVid(Integer numProgVid) {
		this.numProgVid = numProgVid;
	}

	public Integer getNumProgVid() {
		return numProgVid;
	}

	public void setDataVid(Date dataVid) {
		this.dataVid = dataVid;
	}

	public Date getDataVid() {
		return dataVid;
	}

	public void setFlgSovrascriviVidimazione(boolean flgSovrascriviVidimazione) {
		this.flgSovrascriviVidimazione = flgSovrascriviVidimazione;
	}

	public boolean isFlgSovrascriviVidimazione() {
		return flgSovrascriviVidimazione;
	}

	public void setIdEnte(Long idEnte) {
		this.idEnte = idEnte;
	}

	public Long getIdEnte() {
		return idEnte;
	}

	public Integer getAnnoDa() {
		return annoDa;
	}

	public void setAnnoDa(Integer annoDa) {
		this.annoDa = annoDa;
	}

	public Integer getAnnoA() {
		return annoA;
	}

	public void setAnnoA(Integer annoA) {
		this.annoA = annoA;
	}

	public Integer getMeseDa() {
		return meseDa;
	}

	public void setMeseDa(Integer meseDa) {
		this.meseDa = meseDa;
	}

	public Integer getMeseA() {
		return meseA;
	}

	public void setMeseA(Integer meseA) {
		this.meseA = meseA;
	}

	public Long getIdEntecontr() {
		return idEntecontr;
	}

	public void setIdEntecontr(Long idEntecontr) {
		this.idEntecontr = idEntecontr;
	}

	public Long getIdQuadratura() {
		return idQuadratura;
	}

	public void setIdQuadratura(Long idQuadratura) {
		this.idQuadratura = idQuadratura;
	}

	public void setLogo(RepDTODocument logo) {
		this.logo = logo;
	}

	public RepDTODocument getLogo() {
		return logo;
	}
}
