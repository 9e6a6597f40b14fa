/*
 * Bundles two CdtDTOPkLite references, three Long ids, a Double quantity, a boolean flag, a list
 * of GpxDTOFascinfo and a GpxDTOPersonabp into one object built on CdtDTOLogBase, with no logic of
 * its own. Each setter stores exactly what it is given and each getter returns it unchanged. The
 * fields are therefore independent and no call order is required. A field never set reads as null,
 * except flgDuplicaStorico, which reads false.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonabp;
import it.normenix.suite.personale.pri.dto.GpxDTOFascinfo;

import java.util.List;

public class GpxDtoPersonaDuplicaFascCustom extends CdtDTOLogBase{

	private CdtDTOPkLite anagraficaUnica;
	/**
	 * Kept as a bare Long beside the CdtDTOPkLite reference above. Nothing here keeps the two in
	 * step, so setting one leaves the other as it was.
	 */
	private Long idAnagraficaUnicaDuplicare;
	private Long idTpLineaLavorativa;
	private Long idEnte;
	private CdtDTOPkLite bilprevSelezionato;
	private Double qtaValenza;
	private Long numeroMatricola;
	/**
	 * Primitive, unlike the fields around it, so it can never be null and a new instance starts at
	 * false.
	 */
	private boolean flgDuplicaStorico;
	private List<GpxDTOFascinfo> lstGpxDTOFascinfo;
	private GpxDTOPersonabp personaSelezionata;
	
	public CdtDTOPkLite getAnagraficaUnica() {
		return anagraficaUnica;
	}
	public void setAnagraficaUnica(CdtDTOPkLite anagraficaUnica) {
		this.anagraficaUnica = anagraficaUnica;
	}
	public Long getIdAnagraficaUnicaDuplicare() {
		return idAnagraficaUnicaDuplicare;
	}
	public void setIdAnagraficaUnicaDuplicare(Long idAnagraficaUnicaDuplicare) {
		this.idAnagraficaUnicaDuplicare = idAnagraficaUnicaDuplicare;
	}
	public Long getIdTpLineaLavorativa() {
		return idTpLineaLavorativa;
	}
	public void setIdTpLineaLavorativa(Long idTpLineaLavorativa) {
		this.idTpLineaLavorativa = idTpLineaLavorativa;
	}
	public Long getIdEnte() {
		return idEnte;
	}
	public void setIdEnte(Long idEnte) {
		this.idEnte = idEnte;
	}
	public Double getQtaValenza() {
		return qtaValenza;
	}
	public void setQtaValenza(Double qtaValenza) {
		this.qtaValenza = qtaValenza;
	}
	public Long getNumeroMatricola() {
		return numeroMatricola;
	}
	public void setNumeroMatricola(Long numeroMatricola) {
		this.numeroMatricola = numeroMatricola;
	}
	public boolean isFlgDuplicaStorico() {
		return flgDuplicaStorico;
	}
	public void setFlgDuplicaStorico(boolean flgDuplicaStorico) {
		this.flgDuplicaStorico = flgDuplicaStorico;
	}
	public List<GpxDTOFascinfo> getLstGpxDTOFascinfo() {
		return lstGpxDTOFascinfo;
	}
	/**
	 * Keeps the caller's list itself, not a copy, so later changes to that list show through
	 * getLstGpxDTOFascinfo.
	 */
	public void setLstGpxDTOFascinfo(List<GpxDTOFascinfo> lstGpxDTOFascinfo) {
		this.lstGpxDTOFascinfo = lstGpxDTOFascinfo;
	}
	public CdtDTOPkLite getBilprevSelezionato() {
		return bilprevSelezionato;
	}
	public void setBilprevSelezionato(CdtDTOPkLite bilprevSelezionato) {
		this.bilprevSelezionato = bilprevSelezionato;
	}
	public GpxDTOPersonabp getPersonaSelezionata() {
		return personaSelezionata;
	}
	public void setPersonaSelezionata(GpxDTOPersonabp personaSelezionata) {
		this.personaSelezionata = personaSelezionata;
	}

	
}
