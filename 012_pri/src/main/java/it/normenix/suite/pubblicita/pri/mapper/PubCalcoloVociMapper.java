/*
 * Declares a MapStruct mapper between PubDACCalcoloVoci and PubDTOCalcoloVoci whose generated code
 * can use the listed mappers, plus an after-mapping step labelling how a record was inserted.
 */
package it.normenix.suite.pubblicita.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.PubDTOCalcoloVoci;
import it.saga.pubblici.pubblicita.PubDACCalcoloVoci;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;

@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class, PubCalcoloSottoperiodoMapper.class } )
public abstract class PubCalcoloVociMapper
	implements DacDtoMapper<PubDACCalcoloVoci, PubDTOCalcoloVoci> {

	// MapStruct calls this at the end of the generated DAC-to-DTO mapping; a null on either side
	// skips it.
	@AfterMapping
	public void completeDTOMapping(@MappingTarget PubDTOCalcoloVoci dto, PubDACCalcoloVoci dac)
		throws WebException {
		if ( dto == null || dac == null ) {
			return;
		}

		dto.setStrTipoIns( this.getIconaTipoIns( dac ) );
		return;
	}

	public String getIconaTipoIns(PubDACCalcoloVoci dac) {
		// Deletion wins: a deleted record reads CANCELLATO whatever its flag; flags 0 to 3 get the
		// labels below, and null or any other value, e.g. 7, falls to SCONOSCIUTO.
		if ( dac.isDeleted() ) return "CANCELLATO";
		
		if ( dac.getFlgInserimento() != null ) {
			int tipoIns = dac.getFlgInserimento().intValue();
			switch (tipoIns) {
				case 0:
					return "INS_AUTOMATICO";
				case 1:
					return "INS_MODIFICA";
				case 2:
					return "INS_MANUALE";
				case 3:
					return "INS_TRASCODIFICA";
			}
		}

		return "SCONOSCIUTO";
	}
}
