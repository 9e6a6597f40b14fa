/*
 * Carries one accounting row: a GpxDTOContabbp, CdtDTOPkLite keys for capitolo, accimp,
 * beneficiario, cdc and tipovoci, a codSiope string, the impManrev amount, a part code, a month
 * number and two flags. Accessors store and return values with no checks or derived logic.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTORiscontbp extends CdtDTOLogBase
{
	
	/**
	 * Boolean flags can be null as well as true or false, so testing an unset one in a plain if
	 * throws NullPointerException.
	 */
	public void setFlgMovimentato(Boolean flgMovimentato)
	{
		this.flgMovimentato = flgMovimentato;
	}
	public Boolean getFlgMovimentato()
	{
		return flgMovimentato;
	}

	public void setCodSiope(String codSiope)
	{
		this.codSiope = codSiope;
	}
	public String getCodSiope()
	{
		return codSiope;
	}

	/**
	* @param impManrev
	*  Impegno richiesto rispetto a quello effettivamente a disposito. Arriva a dettaglio tramite la mensilizzazione
	*/
	public void setImpManrev(Double impManrev)
	{
		this.impManrev = impManrev;
	}
	public Double getImpManrev()
	{
		return impManrev;
	}

	/**
	* @param codParte
	*  Se 1 indica che è stato generato in prima parte
	*/
	public void setCodParte(String codParte)
	{
		// codParte is a String, so a test for part 1 must compare with "1".equals rather than with
		// == or as a number.
		this.codParte = codParte;
	}
	public String getCodParte()
	{
		return codParte;
	}

	/**
	 * No range is enforced on qtaMesedet here; any Integer, or null, is stored.
	 */
	public void setQtaMesedet(Integer qtaMesedet)
	{
		this.qtaMesedet = qtaMesedet;
	}
	public Integer getQtaMesedet()
	{
		return qtaMesedet;
	}

	/**
	 * contabbp holds a whole GpxDTOContabbp object, while capitolo, accimp, beneficiario, cdc and
	 * tipovoci are CdtDTOPkLite keys.
	 */
	public void setContabbp(GpxDTOContabbp contabbp)
	{
		this.contabbp = contabbp;
	}
	public GpxDTOContabbp getContabbp()
	{
		return contabbp;
	}

	public void setCapitolo(CdtDTOPkLite capitolo)
	{
		this.capitolo = capitolo;
	}
	public CdtDTOPkLite getCapitolo()
	{
		return capitolo;
	}

	public void setAccimp(CdtDTOPkLite accimp)
	{
		this.accimp = accimp;
	}
	public CdtDTOPkLite getAccimp()
	{
		return accimp;
	}

	public void setBeneficiario(CdtDTOPkLite beneficiario)
	{
		this.beneficiario = beneficiario;
	}
	public CdtDTOPkLite getBeneficiario()
	{
		return beneficiario;
	}

	public void setCdc(CdtDTOPkLite cdc)
	{
		this.cdc = cdc;
	}
	public CdtDTOPkLite getCdc()
	{
		return cdc;
	}

	public void setTipovoci(CdtDTOPkLite tipovoci)
	{
		this.tipovoci = tipovoci;
	}
	public CdtDTOPkLite getTipovoci()
	{
		return tipovoci;
	}

	public void setFlgUsoInterno(Boolean flgUsoInterno)
	{
		this.flgUsoInterno = flgUsoInterno;
	}
	public Boolean getFlgUsoInterno()
	{
		return flgUsoInterno;
	}
	private Boolean flgMovimentato;
	private String codSiope;
	private Double impManrev;
	private String codParte;
	private Integer qtaMesedet;
	private GpxDTOContabbp contabbp;
	private CdtDTOPkLite capitolo;
	private CdtDTOPkLite accimp;
	private CdtDTOPkLite beneficiario;
    private CdtDTOPkLite cdc;
	private CdtDTOPkLite tipovoci;
	
	
	private Boolean flgUsoInterno;
}
