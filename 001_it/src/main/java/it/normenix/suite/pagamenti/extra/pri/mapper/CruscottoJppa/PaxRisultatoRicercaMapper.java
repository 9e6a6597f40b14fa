/*
 * Declares the MapStruct mapper contract that turns a search-result DAC into its DTO. A
 * WebException may propagate from the implementation.
 */
package it.normenix.suite.pagamenti.extra.pri.mapper.CruscottoJppa;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.extra.pri.dto.CruscottoJppa.PaxDtoRisultatoRicerca;
import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxDACRisultatoRicerca;

import org.mapstruct.Mapper;

@Mapper
public abstract class PaxRisultatoRicercaMapper {

	public abstract PaxDtoRisultatoRicerca toDto(PaxDACRisultatoRicerca dac) throws WebException;

}
