/*
 * Holds one entry keyed by codice and seq, with four triples of Long values, a nome, a
 * CdtDTOPkLite modulo, static text, an ancora and several Boolean flags. The accessors just store
 * and return values. The only logic is compareTo, which lets collections of entries be sorted by
 * codice and then by seq, with nulls first.
 */
package it.normenix.suite.statocivile.pri.dto.editoratto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * Implements the raw Comparable, so compareTo receives Object and checks the type itself at
 * runtime.
 */
public class StcDTOCampi extends CdtDTOLogBase implements Comparable{
	
	private String codice;
	private Long seq;
	private Boolean flgCompresso = Boolean.FALSE;	
	private Boolean flgMargine = Boolean.FALSE;
	/**
	 * Four triples of X, Y and L values follow, for the dx, sx, dx2 and sx2 sets. None has a
	 * default, so each stays null until its setter is called.
	 */
	private Long dxX;
	private Long dxY;
	private Long dxL;
	private Long sxX;
	private Long sxY;
	private Long sxL;
	private Long dx2X;
	private Long dx2Y;
	private Long dx2L;
	private Long sx2X;
	private Long sx2Y;
	private Long sx2L;
	private String nome;
	/**
	 * Like flgCompresso, flgMargine, grassettoPerPubblGrafica, flgStatico and flgFirmato, this
	 * flag starts as FALSE, while its setter still allows null.
	 */
	private Boolean flgCessato = Boolean.FALSE;
	private CdtDTOPkLite modulo;	
	private Boolean grassettoPerPubblGrafica = Boolean.FALSE;
	private Boolean flgStatico = Boolean.FALSE;
	private String testoStatico;
	private Boolean flgFirmato = Boolean.FALSE;
	private String ancora;
	
	public String getCodice() {
		return codice;
	}

	public void setCodice(String codice) {
		this.codice = codice;
	}

	public Long getSeq() {
		return seq;
	}

	public void setSeq(Long seq) {
		this.seq = seq;
	}

	public Boolean getFlgCompresso() {
		return flgCompresso;
	}

	public void setFlgCompresso(Boolean flgCompresso) {
		this.flgCompresso = flgCompresso;
	}

	public Boolean getFlgMargine() {
		return flgMargine;
	}

	public void setFlgMargine(Boolean flgMargine) {
		this.flgMargine = flgMargine;
	}

	public Long getDxX() {
		return dxX;
	}

	public void setDxX(Long dxX) {
		this.dxX = dxX;
	}

	public Long getDxY() {
		return dxY;
	}

	public void setDxY(Long dxY) {
		this.dxY = dxY;
	}

	public Long getDxL() {
		return dxL;
	}

	public void setDxL(Long dxL) {
		this.dxL = dxL;
	}

	public Long getSxX() {
		return sxX;
	}

	public void setSxX(Long sxX) {
		this.sxX = sxX;
	}

	public Long getSxY() {
		return sxY;
	}

	public void setSxY(Long sxY) {
		this.sxY = sxY;
	}

	public Long getSxL() {
		return sxL;
	}

	public void setSxL(Long sxL) {
		this.sxL = sxL;
	}

	public Long getDx2X() {
		return dx2X;
	}

	public void setDx2X(Long dx2X) {
		this.dx2X = dx2X;
	}

	public Long getDx2Y() {
		return dx2Y;
	}

	public void setDx2Y(Long dx2Y) {
		this.dx2Y = dx2Y;
	}

	public Long getDx2L() {
		return dx2L;
	}

	public void setDx2L(Long dx2L) {
		this.dx2L = dx2L;
	}

	public Long getSx2X() {
		return sx2X;
	}

	public void setSx2X(Long sx2X) {
		this.sx2X = sx2X;
	}

	public Long getSx2Y() {
		return sx2Y;
	}

	public void setSx2Y(Long sx2Y) {
		this.sx2Y = sx2Y;
	}

	public Long getSx2L() {
		return sx2L;
	}

	public void setSx2L(Long sx2L) {
		this.sx2L = sx2L;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public Boolean getFlgCessato() {
		return flgCessato;
	}

	public void setFlgCessato(Boolean flgCessato) {
		this.flgCessato = flgCessato;
	}

	public CdtDTOPkLite getModulo() {
		return modulo;
	}

	public void setModulo(CdtDTOPkLite modulo) {
		this.modulo = modulo;
	}

	public Boolean getGrassettoPerPubblGrafica() {
		return grassettoPerPubblGrafica;
	}

	public void setGrassettoPerPubblGrafica(Boolean grassettoPerPubblGrafica) {
		this.grassettoPerPubblGrafica = grassettoPerPubblGrafica;
	}

	public Boolean getFlgStatico() {
		return flgStatico;
	}

	public void setFlgStatico(Boolean flgStatico) {
		this.flgStatico = flgStatico;
	}

	public String getTestoStatico() {
		return testoStatico;
	}

	public void setTestoStatico(String testoStatico) {
		this.testoStatico = testoStatico;
	}

	public Boolean getFlgFirmato() {
		return flgFirmato;
	}

	public void setFlgFirmato(Boolean flgFirmato) {
		this.flgFirmato = flgFirmato;
	}

	public String getAncora() {
		return ancora;
	}

	public void setAncora(String ancora) {
		this.ancora = ancora;
	}

	// Ordina per codice e poi per sequenza; i valori null vengono prima
	@Override
	public int compareTo(Object o) {
		// Any object that is not a StcDTOCampi, null included, yields -1, which places this entry
		// before it.
		if(!(o instanceof StcDTOCampi))
			return -1;

		StcDTOCampi castedOther = (StcDTOCampi)o;
		
		// Codes are compared first, and a null code ranks before any non-null one. When both codes
		// are null the result is 0 at once and seq is never consulted.
		if(this.getCodice() == null && castedOther.getCodice() == null)
			return 0;

		if(this.getCodice() == null && castedOther.getCodice() != null)
			return -1;
		
		if(this.getCodice() != null && castedOther.getCodice() == null)
			return 1;

		// Different non-null codes are decided by String.compareTo, which is case-sensitive: "A"
		// against "B" gives a negative value, and "a" sorts after "B".
		if(!this.getCodice().equals(castedOther.getCodice()))
			return this.getCodice().compareTo(castedOther.getCodice());

		// Only equal non-null codes reach the seq comparison, which applies the same null-first
		// rule.
		if(this.getSeq() == null && castedOther.getSeq() == null)
			return 0;

		if(this.getSeq() == null && castedOther.getSeq() != null)
			return -1;
		
		if(this.getSeq() != null && castedOther.getSeq() == null)
			return 1;
		
		// Both seq values are non-null here, and Long.compareTo orders them numerically: with
		// codice "X" on both sides, seq 2 against seq 5 gives -1.
		return this.getSeq().compareTo(castedOther.getSeq());
	}

    
}
