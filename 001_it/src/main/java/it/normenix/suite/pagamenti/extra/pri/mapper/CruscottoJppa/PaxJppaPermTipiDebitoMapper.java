/*
 * Declares the DAC/DTO mapper for PaxDACJppaPermTipiDebito. It overrides only the array toDTO,
 * which loops over the single-object toDTO of the DacDtoMapper contract.
 */
package it.normenix.suite.pagamenti.extra.pri.mapper.CruscottoJppa;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.extra.pri.dto.CruscottoJppa.PaxDtoJppaPermTipiDebito;
import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxDACJppaPermTipiDebito;

import org.mapstruct.Mapper;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class PaxJppaPermTipiDebitoMapper implements DacDtoMapper<PaxDACJppaPermTipiDebito, PaxDtoJppaPermTipiDebito> {

	@Override
	public PaxDtoJppaPermTipiDebito[] toDTO(PaxDACJppaPermTipiDebito[] listaDACTipiDebito) throws WebException {
		if(listaDACTipiDebito == null)
			return null;
		PaxDtoJppaPermTipiDebito[] listaDTOTipiDebito = new PaxDtoJppaPermTipiDebito[listaDACTipiDebito.length];
		int i = 0;
		for(PaxDACJppaPermTipiDebito tipoDebito : listaDACTipiDebito) {
			listaDTOTipiDebito[i] = toDTO(tipoDebito);
			i++;
		}
		return listaDTOTipiDebito;
	}
	
}
