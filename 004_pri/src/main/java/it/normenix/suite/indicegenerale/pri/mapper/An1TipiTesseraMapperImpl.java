/*
 * Implements An1TipiTesseraMapper field by field. Every array and list overload checks for null
 * and then calls the single-element toDTO or toDAC once per item, in order. The DTO side preloads
 * a user-log cache through cdtMapper before converting. Single-element toDTO lets
 * cdtMapper.resolveProxy short-circuit the copy. toDAC gets its target from cdtMapper.lookup,
 * copies every field and finally calls resolveCountUpd. copyFieldsFromDtoToDac does the same copy
 * into an object the caller supplies.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOTipiTessera;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACTipiTessera;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1TipiTesseraMapperImpl extends An1TipiTesseraMapper{
	/**
	 * Both helper mappers come from Mappers.getMapper and are shared by every conversion method of
	 * this instance.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

	@Override
	public An1DTOTipiTessera[] toDTO(An1DACTipiTessera[] dacs) throws WebException {
		// A null input gives null, while an empty array gives an empty array. Null elements become
		// null entries, because toDTO(null) returns null.
		if ( dacs == null ) {
			return null;
		}

		An1DTOTipiTessera[] an1DTOTipiTesseraTmp = new An1DTOTipiTessera[dacs.length];
		// The cache is loaded with the still-empty target and the whole source before any element
		// is converted. The per-element toDTO calls, which convert user ids through
		// toCdtDTOUserLog, therefore all run after this load.
		cdtMapper.loadUserLogCache(an1DTOTipiTesseraTmp, dacs);

		// The index keeps output positions equal to input positions: a three-element source fills
		// slots 0, 1 and 2.
		int i = 0;
		for ( An1DACTipiTessera an1DACTipiTessera : dacs ) {
			an1DTOTipiTesseraTmp[i] = toDTO( an1DACTipiTessera );
			i++;
		}

		return an1DTOTipiTesseraTmp;
	}

	@Override
	public List<An1DTOTipiTessera> toDTO(List<An1DACTipiTessera> dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<An1DTOTipiTessera> list = new ArrayList<An1DTOTipiTessera>( dacs.size() );
		// As with arrays, the cache load must come before the loop that calls toDTO for each
		// element.
		cdtMapper.loadUserLogCache(list, dacs);
		for ( An1DACTipiTessera an1DACTipiTessera : dacs ) {
			list.add( toDTO( an1DACTipiTessera ) );
		}

		return list;
	}

	@Override
	public List<An1DTOTipiTessera> toDTOList(An1DACTipiTessera[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		// The list is presized to the array length, and the result keeps the array's order.
		List<An1DTOTipiTessera> list = new ArrayList<An1DTOTipiTessera>( dacs.length );
		cdtMapper.loadUserLogCache(list, dacs);
		for ( An1DACTipiTessera an1DACTipiTessera : dacs ) {
			list.add( toDTO( an1DACTipiTessera ) );
		}

		return list;
	}

	@Override
	public An1DTOTipiTessera[] toDTOArray(List<An1DACTipiTessera> dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		// The array is sized from the list, so an empty list yields a zero-length array rather
		// than null.
		An1DTOTipiTessera[] an1DTOTipiTesseraTmp = new An1DTOTipiTessera[dacs.size()];
		cdtMapper.loadUserLogCache(an1DTOTipiTesseraTmp, dacs);

		int i = 0;
		for ( An1DACTipiTessera an1DACTipiTessera : dacs ) {
			an1DTOTipiTesseraTmp[i] = toDTO( an1DACTipiTessera );
			i++;
		}

		return an1DTOTipiTesseraTmp;
	}

	@Override
	public An1DACTipiTessera toDAC(An1DTOTipiTessera dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		// The target comes from cdtMapper.lookup rather than a plain constructor, and
		// resolveFakeProxy runs before any field is overwritten.
		An1DACTipiTessera an1DACTipiTessera = cdtMapper.lookup(dto, An1DACTipiTessera.class);
		cdtMapper.resolveFakeProxy(dto, an1DACTipiTessera);

		an1DACTipiTessera.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		an1DACTipiTessera.setPkid( dto.getPkid() );
		an1DACTipiTessera.setCRUD( dto.getCRUD() );
		an1DACTipiTessera.setDataIns( dto.getDataIns() );
		an1DACTipiTessera.setDataUpd( dto.getDataUpd() );
		// User ids travel in the DTO in a form that cdtMapper.resolve turns back into a Long. This
		// is the reverse of toCdtDTOUserLog in toDTO.
		an1DACTipiTessera.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		an1DACTipiTessera.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		an1DACTipiTessera.setCountUpd( dto.getCountUpd() );
		an1DACTipiTessera.setCod( dto.getCod() );
		an1DACTipiTessera.setFlgDaBonificare( dto.getFlgDaBonificare() );
		an1DACTipiTessera.setCodice( dto.getCodice() );
		an1DACTipiTessera.setDes( dto.getDes() );
		an1DACTipiTessera.setDesBreve( dto.getDesBreve() );
		an1DACTipiTessera.setFlgTesIndividuale( dto.getFlgTesIndividuale() );
		an1DACTipiTessera.setLungNumTess( dto.getLungNumTess() );
		an1DACTipiTessera.setCodGestore( dto.getCodGestore() );
		an1DACTipiTessera.setLungNumPin( dto.getLungNumPin() );
		an1DACTipiTessera.setLungNumPuk( dto.getLungNumPuk() );
		an1DACTipiTessera.setAppPrefix( dto.getAppPrefix() );
		an1DACTipiTessera.setCapacita( dto.getCapacita() );
		an1DACTipiTessera.setCauzione( dto.getCauzione() );
		an1DACTipiTessera.setIdEnumProprieta( dto.getIdEnumProprieta() );
		an1DACTipiTessera.setIdPluginProp( dto.getIdPluginProp() );
		an1DACTipiTessera.setFlgTecnico( dto.getFlgTecnico() );
		an1DACTipiTessera.setFlgNascosto( dto.getFlgNascosto() );

		// resolveCountUpd runs last, after countUpd and every other field have already been copied
		// from the DTO.
		CdtMapper.resolveCountUpd(dto, an1DACTipiTessera);
		return an1DACTipiTessera;
	}

	@Override
	public An1DACTipiTessera[] toDAC(An1DTOTipiTessera[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// Unlike the DTO direction, the DAC-direction collection methods do no cache preload; each
		// element goes straight through toDAC.
		An1DACTipiTessera[] an1DACTipiTesseraTmp = new An1DACTipiTessera[dtos.length];

		int i = 0;
		for ( An1DTOTipiTessera an1DTOTipiTessera : dtos ) {
			an1DACTipiTesseraTmp[i] = toDAC( an1DTOTipiTessera );
			i++;
		}

		return an1DACTipiTesseraTmp;
	}

	@Override
	public List<An1DACTipiTessera> toDAC(List<An1DTOTipiTessera> dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<An1DACTipiTessera> list = new ArrayList<An1DACTipiTessera>( dtos.size() );
		for ( An1DTOTipiTessera an1DTOTipiTessera : dtos ) {
			list.add( toDAC( an1DTOTipiTessera ) );
		}

		return list;
	}

	@Override
	public List<An1DACTipiTessera> toDACList(An1DTOTipiTessera[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<An1DACTipiTessera> list = new ArrayList<An1DACTipiTessera>( dtos.length );
		for ( An1DTOTipiTessera an1DTOTipiTessera : dtos ) {
			list.add( toDAC( an1DTOTipiTessera ) );
		}

		return list;
	}

	@Override
	public An1DACTipiTessera[] toDACArray(List<An1DTOTipiTessera> dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		An1DACTipiTessera[] an1DACTipiTesseraTmp = new An1DACTipiTessera[dtos.size()];

		int i = 0;
		for ( An1DTOTipiTessera an1DTOTipiTessera : dtos ) {
			an1DACTipiTesseraTmp[i] = toDAC( an1DTOTipiTessera );
			i++;
		}

		return an1DACTipiTesseraTmp;
	}

	@Override
	public An1DACTipiTessera copyFieldsFromDtoToDac(An1DTOTipiTessera dto, An1DACTipiTessera dac) throws WebException {
		if ( dto == null ) {
			return null;
		}

		// There is no lookup step here, since the target is supplied by the caller. The field copy
		// and the final resolveCountUpd match toDAC.
		cdtMapper.resolveFakeProxy(dto, dac);

		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setPkid( dto.getPkid() );
		dac.setCRUD( dto.getCRUD() );
		dac.setDataIns( dto.getDataIns() );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		dac.setCountUpd( dto.getCountUpd() );
		dac.setCod( dto.getCod() );
		dac.setFlgDaBonificare( dto.getFlgDaBonificare() );
		dac.setCodice( dto.getCodice() );
		dac.setDes( dto.getDes() );
		dac.setDesBreve( dto.getDesBreve() );
		dac.setFlgTesIndividuale( dto.getFlgTesIndividuale() );
		dac.setLungNumTess( dto.getLungNumTess() );
		dac.setCodGestore( dto.getCodGestore() );
		dac.setLungNumPin( dto.getLungNumPin() );
		dac.setLungNumPuk( dto.getLungNumPuk() );
		dac.setAppPrefix( dto.getAppPrefix() );
		dac.setCapacita( dto.getCapacita() );
		dac.setCauzione( dto.getCauzione() );
		dac.setIdEnumProprieta( dto.getIdEnumProprieta() );
		dac.setIdPluginProp( dto.getIdPluginProp() );
		dac.setFlgTecnico( dto.getFlgTecnico() );
		dac.setFlgNascosto( dto.getFlgNascosto() );

		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

	@Override
	public An1DTOTipiTessera toDTO(An1DACTipiTessera dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		An1DTOTipiTessera an1DTOTipiTessera = new An1DTOTipiTessera();
		An1DTOTipiTessera tmpDTO = cdtMapper.resolveProxy(an1DTOTipiTessera, dac);
		if (tmpDTO != null) {
			return tmpDTO;
		}

		an1DTOTipiTessera.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		an1DTOTipiTessera.setCRUD( dac.getCRUD() );
		an1DTOTipiTessera.setPkid( dac.getPkid() );
		an1DTOTipiTessera.setDataIns( dac.getDataIns() );
		an1DTOTipiTessera.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		an1DTOTipiTessera.setDataUpd( dac.getDataUpd() );
		an1DTOTipiTessera.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		an1DTOTipiTessera.setCountUpd( dac.getCountUpd() );
		an1DTOTipiTessera.setFlgDaBonificare( dac.getFlgDaBonificare() );
		an1DTOTipiTessera.setCod( dac.getCod() );
		an1DTOTipiTessera.setCodice( dac.getCodice() );
		an1DTOTipiTessera.setDes( dac.getDes() );
		an1DTOTipiTessera.setDesBreve( dac.getDesBreve() );
		an1DTOTipiTessera.setFlgTesIndividuale( dac.getFlgTesIndividuale() );
		an1DTOTipiTessera.setLungNumTess( dac.getLungNumTess() );
		an1DTOTipiTessera.setCodGestore( dac.getCodGestore() );
		an1DTOTipiTessera.setLungNumPin( dac.getLungNumPin() );
		an1DTOTipiTessera.setLungNumPuk( dac.getLungNumPuk() );
		an1DTOTipiTessera.setAppPrefix( dac.getAppPrefix() );
		an1DTOTipiTessera.setCapacita( dac.getCapacita() );
		an1DTOTipiTessera.setCauzione( dac.getCauzione() );
		an1DTOTipiTessera.setIdEnumProprieta( dac.getIdEnumProprieta() );
		an1DTOTipiTessera.setFlgTecnico( dac.getFlgTecnico() );
		an1DTOTipiTessera.setFlgNascosto( dac.getFlgNascosto() );
		an1DTOTipiTessera.setIdPluginProp( dac.getIdPluginProp() );
		// dac is known to be non-null at this point, so desTipo is either an empty string (null
		// flag) or the localized text for the flag.
		an1DTOTipiTessera.setDesTipo( getDesTipo(dac) );

		// resolveToString runs after every field is set, so it sees the fully populated DTO and
		// source.
		CdtMapper.resolveToString(an1DTOTipiTessera, dac);
		return an1DTOTipiTessera;
	}

}
