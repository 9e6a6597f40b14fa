/*
 * Holds the parameters of a search as a mutable bean: a year, a selected group id, a type value, a
 * second id, an aggregate flag, a nested group object and an array of filter values. Every setter
 * stores its argument as given and every getter returns the stored value, with no checks in
 * between.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.core.personale.lib.dto.GpxDTOMetaval;

/**
 * mappa informazioni finalizzate ad estrarre le informazioni
 * da visualizzare nella schermata di ricerca del cedolone dipendente
 */
public class GpxDTOCedoloneSearch extends CdtDTOLogBase {
	private Integer anno;
	private Long idGrpcedoloneSelezionato;
	private String valueTipDip;
	private Long idPerscedoloneN;	
	/**
	 * A primitive boolean, so it is false when never set, while every other field here starts as
	 * null.
	 */
	private boolean flgAggrega;
	private GpxDTOGrpcedoloneCustom gpxDTOGrpcedoloneCustom;
	/**
	 * The array is kept by reference, not copied, so element changes made through the caller's
	 * reference or through the getter's result are seen by both.
	 */
	private GpxDTOMetaval[] tpMetaFiltro;
	
	public GpxDTOCedoloneSearch() {
		super();		
	}

	public void setAnno(Integer anno) {
		this.anno = anno;
	}

	public Integer getAnno() {
		return anno;
	}

	public void setIdGrpcedoloneSelezionato(Long idGrpcedoloneSelezionato) {
		this.idGrpcedoloneSelezionato = idGrpcedoloneSelezionato;
	}

	public Long getIdGrpcedoloneSelezionato() {
		return idGrpcedoloneSelezionato;
	}

	public void setValueTipDip(String valueTipDip) {
		this.valueTipDip = valueTipDip;
	}

	public String getValueTipDip() {
		return valueTipDip;
	}

	public void setFlgAggrega(boolean flgAggrega) {
		this.flgAggrega = flgAggrega;
	}

	public boolean isFlgAggrega() {
		return flgAggrega;
	}

	public void setGpxDTOGrpcedoloneCustom(
			GpxDTOGrpcedoloneCustom gpxDTOGrpcedoloneCustom) {
		this.gpxDTOGrpcedoloneCustom = gpxDTOGrpcedoloneCustom;
	}

	public GpxDTOGrpcedoloneCustom getGpxDTOGrpcedoloneCustom() {
		return gpxDTOGrpcedoloneCustom;
	}

	public void setTpMetaFiltro(GpxDTOMetaval[] tpMetaFiltro) {
		this.tpMetaFiltro = tpMetaFiltro;
	}

	public GpxDTOMetaval[] getTpMetaFiltro() {
		return tpMetaFiltro;
	}

	public void setIdPerscedoloneN(Long idPerscedoloneN) {
		this.idPerscedoloneN = idPerscedoloneN;
	}

	public Long getIdPerscedoloneN() {
		return idPerscedoloneN;
	}
}
