/*
 * Maps a view record from another registry to its DTO, with MapStruct generating every field
 * except desIndirizzo. That field is computed by getIndirizzoResidenza, which joins the residence
 * address parts and adds localized labels for the unit and staircase.
 */
package it.normenix.suite.indicegenerale.pri.mapper.integration;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.integration.An1DTOViewAltraAnagrafe;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.library.localization.LocLocalizator;
import it.saga.pubblici.anagrafeUnica.externDb.An1DACViewAltraAnagrafe;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class An1ViewAltraAnagrafeMapper
	implements DacDtoMapper<An1DACViewAltraAnagrafe, An1DTOViewAltraAnagrafe>
{
	
	// Label lookups use the user locale read when the mapper instance is created, not the locale
	// at each call.
	private final LocLocalizator locale = new LocLocalizator("An1ViewAltraAnagrafeMapper", LocLocalizator.getUserLocale());
	
	// The mapping expression refers to the parameter by name, so it must stay "arg0"
	@Override
	@Mappings(value = {	
			@Mapping(target = "desIndirizzo", expression = "java( getIndirizzoResidenza(arg0) )")
	})	
	public abstract An1DTOViewAltraAnagrafe toDTO(An1DACViewAltraAnagrafe arg0)
			throws WebException;
	
	// Expects a non-null dac. Each non-null part is appended followed by a space, and the end is
	// trimmed. For example, topres VIA, viares ROMA, numres 12 and espres A give "VIA ROMA 12 /A",
	// and all-null parts give an empty string.
	public String getIndirizzoResidenza(An1DACViewAltraAnagrafe dac)
	{
		String indirizzo = "";
		StringBuilder buf = new StringBuilder();
		
		if (dac.getTopres() != null)
			buf.append(dac.getTopres()).append(' ');
		
		if (dac.getViares() != null)
			buf.append(dac.getViares()).append(' ');
		
		if (dac.getNumres() != null)
			buf.append(dac.getNumres()).append(' ');
		
		if (dac.getEspres() != null)
			buf.append('/').append(dac.getEspres()).append(' ');
		
		// The unit and staircase values are each preceded by the localized word for interno or
		// scala.
		if (dac.getIntres() != null)
			buf.append(locale.get("interno") + ' ').append(dac.getIntres()).append(' ');
		
		if (dac.getScares() != null)
			buf.append(locale.get("scala") + ' ').append(dac.getScares()).append(' ');
		
		indirizzo = buf.toString().trim();
				
		return indirizzo;
	}
}
