/*
 * Carries one social security contribution of a pay slip in two groups of fields. The first group
 * holds text and amounts, and the second holds references, codes, dates and an array of detail
 * rows. Both are plain accessor pairs with no checks or derived values, and nothing ties one group
 * to the other, so any field of either may be null.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * A social security contribution of a pay slip, as the summaries' grids show it: its year of
 * competence, its contribution and position as text, and its amounts.
 */
public class GpxDTOSocced extends CdtDTOLogBase {

	/**
	 * A year as an Integer: null when unset, and unboxing it then throws NullPointerException.
	 */
	private Integer qtaAnnocomp;
	/**
	 * Contribution and position are held here as ready text only, while contrib below holds a
	 * reference; the class does not keep the two in step.
	 */
	private String desContribTot;
	private String desPosizTot;
	/**
	 * Amounts are Double, binary floating point, so sums over many rows can drift; for example 0.1
	 * + 0.2 gives 0.30000000000000004, so round before showing or comparing.
	 */
	private Double impImponibprimo;
	private Double impImponibultimo;
	private Double impTrattenuta;
	private Double impMinimale;
	/**
	 * Named as a percentage, but nothing here limits its range or its scale.
	 */
	private Double maxPrc;
	private Double qtaPerminimale;
	/**
	 * A free String: no set of allowed codes is checked here.
	 */
	private String codTpminimale;

	public Integer getQtaAnnocomp() { return qtaAnnocomp; }
	public void setQtaAnnocomp(Integer qtaAnnocomp) { this.qtaAnnocomp = qtaAnnocomp; }

	public String getDesContribTot() { return desContribTot; }
	public void setDesContribTot(String desContribTot) { this.desContribTot = desContribTot; }

	public String getDesPosizTot() { return desPosizTot; }
	public void setDesPosizTot(String desPosizTot) { this.desPosizTot = desPosizTot; }

	public Double getImpImponibprimo() { return impImponibprimo; }
	public void setImpImponibprimo(Double impImponibprimo) { this.impImponibprimo = impImponibprimo; }

	public Double getImpImponibultimo() { return impImponibultimo; }
	public void setImpImponibultimo(Double impImponibultimo) { this.impImponibultimo = impImponibultimo; }

	public Double getImpTrattenuta() { return impTrattenuta; }
	public void setImpTrattenuta(Double impTrattenuta) { this.impTrattenuta = impTrattenuta; }

	public Double getImpMinimale() { return impMinimale; }
	public void setImpMinimale(Double impMinimale) { this.impMinimale = impMinimale; }

	public Double getMaxPrc() { return maxPrc; }
	public void setMaxPrc(Double maxPrc) { this.maxPrc = maxPrc; }

	public Double getQtaPerminimale() { return qtaPerminimale; }
	public void setQtaPerminimale(Double qtaPerminimale) { this.qtaPerminimale = qtaPerminimale; }

	public String getCodTpminimale() { return codTpminimale; }
	public void setCodTpminimale(String codTpminimale) { this.codTpminimale = codTpminimale; }

	/** Its pay slip, contribution, position and rule, codes and span, adjustment over the year, and its pay items' shares, as the manual workbench of the pay slip edits them. */
	private CdtDTOPkLite cedolino;
	private CdtDTOPkLite contrib;
	private CdtDTOPkLite qualxpos;
	private CdtDTOPkLite regcont;
	/**
	 * These codes and the description are plain text next to the contrib reference; changing the
	 * reference does not update them.
	 */
	private String codTiposociale;
	private String codIstituto;
	private String codContributo;
	private String desContributo;
	/**
	 * Both dates are mutable and shared through the accessors, and nothing checks that dtaInizio
	 * is not after dtaFine.
	 */
	private Date dtaInizio;
	private Date dtaFine;
	/**
	 * A Boolean wrapper, so null is a third state beside true and false, and unboxing it fails on
	 * null.
	 */
	private Boolean flgCalconguaglio;
	private Double impTrattprogcong;
	/**
	 * The same array instance is stored and returned, so writing into the returned array changes
	 * this object. null means no array was set, which differs from an empty one.
	 */
	private GpxDTODetsocced[] arrayDetSocced;

	public CdtDTOPkLite getCedolino() { return cedolino; }
	public void setCedolino(CdtDTOPkLite cedolino) { this.cedolino = cedolino; }

	public CdtDTOPkLite getContrib() { return contrib; }
	public void setContrib(CdtDTOPkLite contrib) { this.contrib = contrib; }

	public CdtDTOPkLite getQualxpos() { return qualxpos; }
	public void setQualxpos(CdtDTOPkLite qualxpos) { this.qualxpos = qualxpos; }

	public CdtDTOPkLite getRegcont() { return regcont; }
	public void setRegcont(CdtDTOPkLite regcont) { this.regcont = regcont; }

	public String getCodTiposociale() { return codTiposociale; }
	public void setCodTiposociale(String codTiposociale) { this.codTiposociale = codTiposociale; }

	public String getCodIstituto() { return codIstituto; }
	public void setCodIstituto(String codIstituto) { this.codIstituto = codIstituto; }

	public String getCodContributo() { return codContributo; }
	public void setCodContributo(String codContributo) { this.codContributo = codContributo; }

	public String getDesContributo() { return desContributo; }
	public void setDesContributo(String desContributo) { this.desContributo = desContributo; }

	public Date getDtaInizio() { return dtaInizio; }
	public void setDtaInizio(Date dtaInizio) { this.dtaInizio = dtaInizio; }

	public Date getDtaFine() { return dtaFine; }
	public void setDtaFine(Date dtaFine) { this.dtaFine = dtaFine; }

	public Boolean getFlgCalconguaglio() { return flgCalconguaglio; }
	public void setFlgCalconguaglio(Boolean flgCalconguaglio) { this.flgCalconguaglio = flgCalconguaglio; }

	public Double getImpTrattprogcong() { return impTrattprogcong; }
	public void setImpTrattprogcong(Double impTrattprogcong) { this.impTrattprogcong = impTrattprogcong; }

	public GpxDTODetsocced[] getArrayDetSocced() { return arrayDetSocced; }
	public void setArrayDetSocced(GpxDTODetsocced[] arrayDetSocced) { this.arrayDetSocced = arrayDetSocced; }
}
