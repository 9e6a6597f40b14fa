/*
 * Mutable bean with no logic of its own: each setter stores the reference it is given and each
 * getter returns it unchanged, so every field is null until it is set.
 */
package it.normenix.suite.messicomunali.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.List;

public class MesDTOAnagDestinatarioWrapper {

	private CdtDTOPkLite dettagli;
	private Integer flgIrreperibilita;
	/**
	 * isDeceduto is a boxed Boolean, so null is a third state beside true and false. Unboxing it
	 * straight into a boolean condition throws NullPointerException when it was never set.
	 */
	private Boolean isDeceduto;

	private String nominativo;
	/**
	 * The list is kept by reference, not copied, so changes made through getRecapiti also change
	 * the list the caller passed in.
	 */
	private List<CdtDTOPkLite> recapiti;
	private String indirizzo;
	private String comune;
	private String cap;
	private String siglaProvincia;
	private String stato;

	private CdtDTOPkLite messo;

	public void setDettagli(CdtDTOPkLite x) { dettagli = x; }
	public CdtDTOPkLite getDettagli() { return dettagli; }

	public void setFlgIrreperibilita(Integer x) { flgIrreperibilita = x; }
	public Integer getFlgIrreperibilita() { return flgIrreperibilita; }

	public void setIsDeceduto(Boolean x) { isDeceduto = x; }
	public Boolean getIsDeceduto() { return isDeceduto; }

	public void setNominativo(String x) { nominativo = x; }
	public String getNominativo() { return nominativo; }

	public void setRecapiti(List<CdtDTOPkLite> x) { recapiti = x; }
	public List<CdtDTOPkLite> getRecapiti() { return recapiti; }

	public void setIndirizzo(String x) { indirizzo = x; }
	public String getIndirizzo() { return indirizzo; }

	public void setComune(String x) { comune = x; }
	public String getComune() { return comune; }

	public void setCap(String x) { cap = x; }
	public String getCap() { return cap; }

	public void setSiglaProvincia(String x) { siglaProvincia = x; }
	public String getSiglaProvincia() { return siglaProvincia; }

	public void setStato(String x) { stato = x; }
	public String getStato() { return stato; }

	public void setMesso(CdtDTOPkLite x) { messo = x; }
	public CdtDTOPkLite getMesso() { return messo; }
}
