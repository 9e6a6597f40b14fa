/*
 * Carries the state of an atto save between the caller and the save logic: a tipoAtto key, the
 * pkidTestata, several boolean switches, the managed and hidden variable arrays, a codLogica and
 * three aggregate arrays, with messages inherited from CdtDTOBase. The constructor sets only the
 * message container; every other field keeps its Java default until a setter runs, so booleans
 * read false and arrays and references read null. Setters store arrays by reference, so a caller
 * that fills an array after passing it still changes what this object holds.
 */
package it.normenix.suite.statocivile.pri.dto.atti;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiAggregati;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcNGAggregatiHolder;
import it.normenix.suite.statocivile.pri.dto.variabili.StcDTOVariabile;

public class StcDTOSaveAttoCarrier extends CdtDTOBase
{
	/** A new carrier holds no messages yet: the save reads them as an empty container. */
	public StcDTOSaveAttoCarrier() {
		setMessages(new MsgDTOContainer());
	}

	private CdtDTOPkLite tipoAtto;
	/**
	 * Boxed, so null marks that no testata key is known yet; getPkidTestata returns it without
	 * substituting a default.
	 */
	private Long pkidTestata;
	/**
	 * testataConfermata and salvareTestata both default to false, so each reads true only after
	 * its setter is called.
	 */
	private boolean testataConfermata;
	private boolean salvareTestata;
	private boolean attoOriginale;
	private boolean attoTemporaneo;
	/**
	 * managedVars and hiddenVars are separate arrays; nothing here merges them or checks whether a
	 * variable appears in both.
	 */
	private StcDTOVariabile[] managedVars;
	private StcDTOVariabile[] hiddenVars;
	/**
	 * The holder arrays named input and output are distinct references, and setting one never
	 * fills the other; aggregatiOutput holds StcDTOAttiAggregati rather than holders.
	 */
	private StcNGAggregatiHolder[] aggregatiHolderInput;
	private StcDTOAttiAggregati[] aggregatiOutput;
	private StcNGAggregatiHolder[] aggregatiHolderOutput;
	private String codLogica;
	/**
	 * The six flg switches are independent primitives; the class enforces no rule between them, so
	 * for example a nascita flag and a morte flag can both be true at once.
	 */
	private boolean flgNascitaGemello;
	private boolean flgNascitaLegittimo;
	private boolean flgNascitaNatoMorto;
	private boolean flgMortePresunta;
	private boolean flgMorteViolenta;
	private boolean flgRegimePerD3;
	
	public Long getPkidTestata()
	{
		return pkidTestata;
	}

	public void setPkidTestata(Long pkidTestata)
	{
		this.pkidTestata = pkidTestata;
	}

	public StcNGAggregatiHolder[] getAggregatiHolderOutput()
	{
		return aggregatiHolderOutput;
	}

	public void setAggregatiHolderOutput(StcNGAggregatiHolder[] aggregatiHolderOutput)
	{
		this.aggregatiHolderOutput = aggregatiHolderOutput;
	}

	public CdtDTOPkLite getTipoAtto()
	{
		return tipoAtto;
	}

	public void setTipoAtto(CdtDTOPkLite tipoAtto)
	{
		this.tipoAtto = tipoAtto;
	}

	public boolean isTestataConfermata()
	{
		return testataConfermata;
	}

	public void setTestataConfermata(boolean testataConfermata)
	{
		this.testataConfermata = testataConfermata;
	}

	public boolean isSalvareTestata()
	{
		return salvareTestata;
	}

	public void setSalvareTestata(boolean salvareTestata)
	{
		this.salvareTestata = salvareTestata;
	}

	public boolean isAttoOriginale()
	{
		return attoOriginale;
	}

	public void setAttoOriginale(boolean attoOriginale)
	{
		this.attoOriginale = attoOriginale;
	}

	public boolean isAttoTemporaneo()
	{
		return attoTemporaneo;
	}

	public void setAttoTemporaneo(boolean attoTemporaneo)
	{
		this.attoTemporaneo = attoTemporaneo;
	}

	public StcDTOVariabile[] getManagedVars()
	{
		return managedVars;
	}

	public void setManagedVars(StcDTOVariabile[] managedVars)
	{
		this.managedVars = managedVars;
	}

	public StcDTOVariabile[] getHiddenVars()
	{
		return hiddenVars;
	}

	public void setHiddenVars(StcDTOVariabile[] hiddenVars)
	{
		this.hiddenVars = hiddenVars;
	}

	public StcDTOAttiAggregati[] getAggregatiOutput()
	{
		return aggregatiOutput;
	}

	public void setAggregatiOutput(StcDTOAttiAggregati[] aggregatiOutput)
	{
		this.aggregatiOutput = aggregatiOutput;
	}

	public String getCodLogica()
	{
		return codLogica;
	}

	public void setCodLogica(String codLogica)
	{
		this.codLogica = codLogica;
	}

	public boolean isFlgNascitaGemello()
	{
		return flgNascitaGemello;
	}

	public void setFlgNascitaGemello(boolean flgNascitaGemello)
	{
		this.flgNascitaGemello = flgNascitaGemello;
	}

	public boolean isFlgNascitaLegittimo()
	{
		return flgNascitaLegittimo;
	}

	public void setFlgNascitaLegittimo(boolean flgNascitaLegittimo)
	{
		this.flgNascitaLegittimo = flgNascitaLegittimo;
	}

	public boolean isFlgNascitaNatoMorto()
	{
		return flgNascitaNatoMorto;
	}

	public void setFlgNascitaNatoMorto(boolean flgNascitaNatoMorto)
	{
		this.flgNascitaNatoMorto = flgNascitaNatoMorto;
	}

	public boolean isFlgMortePresunta()
	{
		return flgMortePresunta;
	}

	public void setFlgMortePresunta(boolean flgMortePresunta)
	{
		this.flgMortePresunta = flgMortePresunta;
	}

	public boolean isFlgMorteViolenta()
	{
		return flgMorteViolenta;
	}

	public void setFlgMorteViolenta(boolean flgMorteViolenta)
	{
		this.flgMorteViolenta = flgMorteViolenta;
	}

	public boolean isFlgRegimePerD3()
	{
		return flgRegimePerD3;
	}

	public void setFlgRegimePerD3(boolean flgRegimePerD3)
	{
		this.flgRegimePerD3 = flgRegimePerD3;
	}
	
	public StcNGAggregatiHolder[] getAggregatiHolderInput() {
		return aggregatiHolderInput;
	}

	public void setAggregatiHolderInput(StcNGAggregatiHolder[] aggregatiHolderInput) {
		this.aggregatiHolderInput = aggregatiHolderInput;
	}
}
