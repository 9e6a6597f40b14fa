/*
 * Carries several lists of CdtDTOPkLite keys, two Boolean flags, two rgp strings, a GpxDTOInfo
 * array, a result bean, a code and an ente id for one operation. The class has no logic and no
 * base class, and each of its twelve fields has a getter and setter that store or return the
 * reference directly. The fields carry no access modifier, so other classes in this package can
 * also read and write them without going through the accessors.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;

import java.util.List;

public class GpxDTOInfoRilTrim {

	// Liste che verranno configurate dal servizio Client e poi salvate tutte assieme sulla tabella GPX_INFO
	List<CdtDTOPkLite> lista;
	// Liste che vengono comunque consegnate al servizio Client, assemblate per il salvataggio dei dati trimestrali
	List<CdtDTOPkLite> lstVociIrapContrDTO;
	/**
	 * The lists are stored as given, with no copy made and null kept, so callers must check for
	 * null before iterating.
	 */
	List<CdtDTOPkLite> lstVociCaAutArrT12DTO;
	List<CdtDTOPkLite> lstVociCaAutArrT13DTO;
	// Flag speciali correlati al record PERPARAMSY
	Boolean flgRtMesePrec;
	/**
	 * Because these are boxed flags, null means the flag was never set, which is distinct from
	 * false.
	 */
	Boolean flgRtIndMeseNovDic;
	//Rgp conguaglio handi aut arr
	String rgpCaAutArrT12;
	String rgpCaAutArrT13;
	
	// Oggetti relativi ad altre tabelle 
	GpxDTOInfo[] gpxDTOInfo;
	GpxDTOServiceResultBean resultBean;
	// Controllo dettaglio
	String codTpInfo;
	
	/**
	 * This is a boxed Long, so it stays null until setIdEnte is called.
	 */
	Long idEnte;

	
	public List<CdtDTOPkLite> getLstVociIrapContrDTO() {
		return lstVociIrapContrDTO;
	}
	public void setLstVociIrapContrDTO(List<CdtDTOPkLite> lstVociIrapContrDTO) {
		this.lstVociIrapContrDTO = lstVociIrapContrDTO;
	}
	public List<CdtDTOPkLite> getLstVociCaAutArrT12DTO() {
		return lstVociCaAutArrT12DTO;
	}
	public void setLstVociCaAutArrT12DTO(List<CdtDTOPkLite> lstVociCaAutArrT12DTO) {
		this.lstVociCaAutArrT12DTO = lstVociCaAutArrT12DTO;
	}
	public List<CdtDTOPkLite> getLstVociCaAutArrT13DTO() {
		return lstVociCaAutArrT13DTO;
	}
	public void setLstVociCaAutArrT13DTO(List<CdtDTOPkLite> lstVociCaAutArrT13DTO) {
		this.lstVociCaAutArrT13DTO = lstVociCaAutArrT13DTO;
	}
	public GpxDTOServiceResultBean getResultBean() {
		return resultBean;
	}
	public void setResultBean(GpxDTOServiceResultBean resultBean) {
		this.resultBean = resultBean;
	}
	public Long getIdEnte() {
		return idEnte;
	}
	public void setIdEnte(Long idEnte) {
		this.idEnte = idEnte;
	}
	/**
	 * Returns the stored array itself, not a copy, so a caller's writes to its elements are seen
	 * by every holder of this object.
	 */
	public GpxDTOInfo[] getGpxDTOInfo() {
		return gpxDTOInfo;
	}
	/**
	 * Although the parameter name differs from the field name, the value is stored in gpxDTOInfo.
	 */
	public void setGpxDTOInfo(GpxDTOInfo[] arrayTpInfo) {
		this.gpxDTOInfo = arrayTpInfo;
	}
	public List<CdtDTOPkLite> getLista() {
		return lista;
	}
	public void setLista(List<CdtDTOPkLite> lista) {
		this.lista = lista;
	}
	public Boolean getFlgRtMesePrec() {
		return flgRtMesePrec;
	}
	public void setFlgRtMesePrec(Boolean flgRtMesePrec) {
		this.flgRtMesePrec = flgRtMesePrec;
	}
	public Boolean getFlgRtIndMeseNovDic() {
		return flgRtIndMeseNovDic;
	}
	public void setFlgRtIndMeseNovDic(Boolean flgRtIndMeseNovDic) {
		this.flgRtIndMeseNovDic = flgRtIndMeseNovDic;
	}
	public String getCodTpInfo() {
		return codTpInfo;
	}
	public void setCodTpInfo(String codTpInfo) {
		this.codTpInfo = codTpInfo;
	}
	public String getRgpCaAutArrT12() {
		return rgpCaAutArrT12;
	}
	public void setRgpCaAutArrT12(String rgpCaAutArrT12) {
		this.rgpCaAutArrT12 = rgpCaAutArrT12;
	}
	public String getRgpCaAutArrT13() {
		return rgpCaAutArrT13;
	}
	public void setRgpCaAutArrT13(String rgpCaAutArrT13) {
		this.rgpCaAutArrT13 = rgpCaAutArrT13;
	}
}
