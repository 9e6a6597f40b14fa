/*
 * Declares the mapper between the configuration DTO and DAC, adding only a List-based toDTO on top
 * of the DacDtoMapper contract. Each element goes through the single-object toDTO that
 * PaxJppaConfMapperImpl provides.
 */
package it.normenix.suite.pagamenti.extra.pri.mapper.CruscottoJppa;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.extra.pri.dto.CruscottoJppa.PaxDtoJppaConf;
import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxDACJppaConf;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.Mapper;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class PaxJppaConfMapper implements DacDtoMapper<PaxDACJppaConf, PaxDtoJppaConf> {

	@Override
	public List<PaxDtoJppaConf> toDTO(List<PaxDACJppaConf> listaDACConf) throws WebException {
		if(listaDACConf == null)
			return null;
		List<PaxDtoJppaConf> listaDTOConf = new ArrayList<PaxDtoJppaConf>();
		for(PaxDACJppaConf conf : listaDACConf) {
			listaDTOConf.add(toDTO(conf));
		}
		return listaDTOConf;
	}
	
}
