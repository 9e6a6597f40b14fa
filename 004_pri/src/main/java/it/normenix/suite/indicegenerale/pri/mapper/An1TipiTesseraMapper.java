/*
 * Declares a MapStruct mapper that turns An1DACTipiTessera objects into An1DTOTipiTessera objects,
 * leaving shared conversions to CdtMapper and MsgMessagesMapper. It adds one derived field,
 * desTipo, which is localized text chosen by the flgTesIndividuale value.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOTipiTessera;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.library.localization.LocLocalizator;
import it.saga.pubblici.anagrafeUnica.An1DACTipiTessera;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(uses = {
		CdtMapper.class,
		MsgMessagesMapper.class
})
public abstract class An1TipiTesseraMapper implements DacDtoMapper<An1DACTipiTessera, An1DTOTipiTessera> {
	// The user locale is read once, when the mapper instance is built, so later locale changes do
	// not affect an existing instance.
	private final LocLocalizator locale = new LocLocalizator("An1TipiTesseraMapper", LocLocalizator.getUserLocale());
	
	@Mappings({
		@Mapping(target = "desTipo", expression ="java(getDesTipo(dac))")
	})
	@Override
	public abstract An1DTOTipiTessera toDTO(An1DACTipiTessera dac) throws WebException;
	
	// A null dac gives null and a null flag gives an empty string. Otherwise the resource key is
	// "tipo" followed by the flag's string form, so a flag value X is looked up as "tipoX".
	public String getDesTipo(An1DACTipiTessera dac) {
		if(dac == null) {
			return null;
		}
		else if(dac.getFlgTesIndividuale() == null) {
			return "";
		}
		
		return locale.getResourceByKey("tipo"+dac.getFlgTesIndividuale());
	}
}
