/*
 * Declares a MapStruct mapper between PubDACParametriAnnuali and
 * PubDTOParametriAnnualiTestiStandard; its conversion methods come from DacDtoMapper, and
 * MapStruct generates their bodies.
 */
package it.normenix.suite.pubblicita.pri.mapper.parametri.annuali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.parametri.annuali.PubDTOParametriAnnualiTestiStandard;
import it.normenix.suite.pubblicita.pri.mapper.PubDettParametriAnnualiMapper;
import it.saga.pubblici.pubblicita.PubDACParametriAnnuali;

import org.mapstruct.Mapper;

/**
 * The uses list lets the generated methods call these three mappers for nested values.
 */
@Mapper ( 
	uses = {
		CdtMapper.class,
		MsgMessagesMapper.class,
		PubDettParametriAnnualiMapper.class
	}
)
public abstract class PubParametriAnnualiTestiStandardMapper implements DacDtoMapper<PubDACParametriAnnuali, PubDTOParametriAnnualiTestiStandard> {
}
