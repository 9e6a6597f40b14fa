/*
 * Represents one row of a document-request grid for a person in an act: sex code, person and
 * destination municipality as primary-key references, description, text and a print flag. The
 * constructor converts the StcDACAttiPersone and TerDACComuni entities through CdtMapper, which
 * can throw WebException. The sex label is looked up through the localizer on each call rather
 * than stored.
 */
package it.normenix.suite.statocivile.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.statocivile.StcDACAttiPersone;

public class StcDTORichiestaDocumentiGrid extends CdtDTOPkBase
{

	/**
	 * Resource keys are resolved against the StcWCNAttoMatrimonioRichiestaDocumentiParamBuilder
	 * bundle, and each row instance creates its own localizer.
	 */
	LocLocalizator loc = new LocLocalizator("StcWCNAttoMatrimonioRichiestaDocumentiParamBuilder");

	/**
	 * Rows start marked for printing; isDoPrint and getDoPrint both return this same value.
	 */
	private Boolean doPrint = true;
	private int sesso;
	private CdtDTOPkLite persona;
	private String sessoDescr;
	private String descrizione;
	private String testo;
	private CdtDTOPkLite destinatario;

	public StcDTORichiestaDocumentiGrid(int sesso, StcDACAttiPersone persona, String descrizione, String testo, TerDACComuni destinatario) throws WebException
	{
		this.sesso = sesso;
		this.persona = CdtMapper.toCdtDTOPkLite(persona);
		this.descrizione = descrizione;
		this.testo = testo;
		this.destinatario = CdtMapper.toCdtDTOPkLite(destinatario);
	}

	public Boolean isDoPrint()
	{
		return doPrint;
	}

	public void setDoPrint(Boolean value)
	{
		this.doPrint = value;
	}

	public int getSesso()
	{
		return sesso;
	}

	public String getSessoDescr()
	{
		// Sex 1 maps to key sessoM, 2 to sessoF and any other value to sessoE; the sessoDescr
		// field set by setSessoDescr is not read here.
		return loc.getResourceByKey(sesso == 1 ? "sessoM" : (sesso == 2 ? "sessoF" : "sessoE"));
	}

	public CdtDTOPkLite getPersona()
	{
		return persona;
	}

	public String getDescrizione()
	{
		return descrizione;
	}

	public String getTesto()
	{
		return testo;
	}

	public CdtDTOPkLite getDestinatario()
	{
		return this.destinatario;
	}

	public void setDestinatario(CdtDTOPkLite comune)
	{
		this.destinatario = comune;
	}

	public Boolean getDoPrint()
	{
		return this.doPrint;
	}

	public void setSesso(int sesso)
	{
		this.sesso = sesso;
	}

	public void setPersona(CdtDTOPkLite persona)
	{
		this.persona = persona;
	}

	public void setSessoDescr(String sessoDescr)
	{
		this.sessoDescr = sessoDescr;
	}

	public void setDescrizione(String descrizione)
	{
		this.descrizione = descrizione;
	}

	public void setTesto(String testo)
	{
		this.testo = testo;
	}
}
