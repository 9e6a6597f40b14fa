/*
 * Builds a PaxDtoRisultatoRicerca from a PaxDACRisultatoRicerca by copying status, reason phrase
 * and payload, and returns null for null input.
 */
package it.normenix.suite.pagamenti.extra.pri.mapper.CruscottoJppa;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.extra.pri.dto.CruscottoJppa.PaxDtoRisultatoRicerca;
import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxDACRisultatoRicerca;

public class PaxRisultatoRicercaMapperImpl extends PaxRisultatoRicercaMapper
{
	public PaxDtoRisultatoRicerca toDto(PaxDACRisultatoRicerca result) throws WebException {
		if ( result == null ) { return null; }
		    
		PaxDtoRisultatoRicerca paxDtoRisultatoRicerca = new PaxDtoRisultatoRicerca();

		paxDtoRisultatoRicerca.setStatus( result.getStatus() );
		paxDtoRisultatoRicerca.setReasonPhrase( result.getReasonPhrase() );
		// The payload is passed to the setter exactly as its getter returns it, with no
		// conversion.
		paxDtoRisultatoRicerca.setPayload( result.getPayload() );
		    
		return paxDtoRisultatoRicerca;
	}
}
