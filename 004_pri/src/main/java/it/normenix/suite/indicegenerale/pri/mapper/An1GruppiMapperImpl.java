/*
 * Converts group records between the An1DACGruppi and An1DTOGruppi forms in both directions, one
 * at a time, as arrays and as lists. Every collection method loops over its input and calls the
 * single-object toDTO or toDAC on each element. A null collection gives null, and null elements
 * stay null at the same position. Only the DTO direction calls cdtMapper.loadUserLogCache, once
 * per collection and before that loop. Members are converted by An1GruppiMembriMapper, messages by
 * MsgMessagesMapper, and user-log and proxy handling goes through CdtMapper.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOGruppi;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACGruppi;
import it.saga.pubblici.anagrafeUnica.An1DACGruppiMembri;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1GruppiMapperImpl extends An1GruppiMapper {
	/**
	 * Each helper is fetched once per instance through MapStruct's Mappers.getMapper and is shared
	 * by every method below.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
	private final An1GruppiMembriMapper an1GruppiMembriMapper = Mappers.getMapper( An1GruppiMembriMapper.class );
	@Override
	public An1DTOGruppi toDTO(An1DACGruppi dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		An1DTOGruppi an1DTOGruppi = new An1DTOGruppi();
		// If resolveProxy returns a non-null DTO, that object is returned as is and none of the
		// fields below are copied. The new an1DTOGruppi is then dropped.
		An1DTOGruppi target = cdtMapper.resolveProxy(an1DTOGruppi, dac);
		if(target != null) {
			return target;
		}

		an1DTOGruppi.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		an1DTOGruppi.setCRUD( dac.getCRUD() );
		an1DTOGruppi.setPkid( dac.getPkid() );
		an1DTOGruppi.setDataIns( dac.getDataIns() );
		// Insert and update user ids become user-log DTOs here, and toDAC turns them back into
		// Long through cdtMapper.resolve.
		an1DTOGruppi.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		an1DTOGruppi.setDataUpd( dac.getDataUpd() );
		an1DTOGruppi.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		an1DTOGruppi.setCountUpd( dac.getCountUpd() );
		an1DTOGruppi.setDes( dac.getDes() );
		an1DTOGruppi.setCodice( dac.getCodice() );
		an1DTOGruppi.setTipo( dac.getTipo() );
		an1DTOGruppi.setFlgCessato( dac.getFlgCessato() );
		an1DTOGruppi.setFlgRecapitoPostale( dac.getFlgRecapitoPostale() );
		an1DTOGruppi.setFlgRecapitoResidenza( dac.getFlgRecapitoResidenza() );
		an1DTOGruppi.setFlgRecapitoEmail( dac.getFlgRecapitoEmail() );
		an1DTOGruppi.setFlgAde( dac.getFlgAde() );
		an1DTOGruppi.setNote( dac.getNote() );
		an1DTOGruppi.setNumMembri( dac.getNumMembri() );
		an1DTOGruppi.setAppPrefix( dac.getAppPrefix() );
		an1DTOGruppi.setMembri( an1GruppiMembriMapper.toDTO( dac.getMembri() ) );
		// resolveToString runs last, so it sees every field already filled on the DTO, members
		// included.
		CdtMapper.resolveToString(an1DTOGruppi, dac);
		return an1DTOGruppi;
	}

	@Override
	public An1DTOGruppi[] toDTO(An1DACGruppi[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		An1DTOGruppi[] an1DTOGruppiTmp = new An1DTOGruppi[ dacs.length ];
		// The cache load receives the still-empty target array and the whole source before any
		// element is converted, so within this method it runs once for the batch.
		cdtMapper.loadUserLogCache(an1DTOGruppiTmp, dacs);
		int i = 0;
		for ( An1DACGruppi an1DACGruppi : dacs ) {
			an1DTOGruppiTmp[i] = toDTO( an1DACGruppi );
			i++;
		}
		return an1DTOGruppiTmp;
	}

	@Override
	public List<An1DTOGruppi> toDTO(List<An1DACGruppi> dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<An1DTOGruppi> list = new ArrayList<An1DTOGruppi>( dacs.size() );
		// As in the array overload, the cache is loaded once before the loop. The ArrayList is
		// sized to the input, so adding the converted elements never grows it.
		cdtMapper.loadUserLogCache(list, dacs);
		for ( An1DACGruppi an1DACGruppi : dacs ) {
			list.add( toDTO( an1DACGruppi ) );
		}

		return list;
	}

	@Override
	public List<An1DTOGruppi> toDTOList(An1DACGruppi[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<An1DTOGruppi> list = new ArrayList<An1DTOGruppi>( dacs.length );
		cdtMapper.loadUserLogCache(list, dacs);
		for ( An1DACGruppi an1DACGruppi : dacs ) {
			list.add( toDTO( an1DACGruppi ) );
		}

		return list;
	}

	@Override
	public An1DTOGruppi[] toDTOArray(List<An1DACGruppi> dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		An1DTOGruppi[] an1DTOGruppiTmp = new An1DTOGruppi[ dacs.size() ];
		cdtMapper.loadUserLogCache(an1DTOGruppiTmp, dacs);
		int i = 0;
		for ( An1DACGruppi an1DACGruppi : dacs ) {
			an1DTOGruppiTmp[i] = toDTO( an1DACGruppi );
			i++;
		}
		return an1DTOGruppiTmp;
	}

	@Override
	public An1DACGruppi toDAC(An1DTOGruppi dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		// The DAC instance comes from cdtMapper.lookup rather than a constructor, and the cast
		// requires that call to return an An1DACGruppi or fail with ClassCastException. Every
		// field below is then written onto that instance.
		An1DACGruppi an1DACGruppi = (An1DACGruppi)cdtMapper.lookup(dto, An1DACGruppi.class);
		cdtMapper.resolveFakeProxy(dto, an1DACGruppi);

		an1DACGruppi.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		an1DACGruppi.setPkid( dto.getPkid() );
		an1DACGruppi.setCRUD( dto.getCRUD() );
		an1DACGruppi.setDataIns( dto.getDataIns() );
		an1DACGruppi.setDataUpd( dto.getDataUpd() );
		an1DACGruppi.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
		an1DACGruppi.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
		an1DACGruppi.setCountUpd( dto.getCountUpd() );
		an1DACGruppi.setDes( dto.getDes() );
		an1DACGruppi.setCodice( dto.getCodice() );
		an1DACGruppi.setTipo( dto.getTipo() );
		an1DACGruppi.setFlgCessato( dto.getFlgCessato() );
		an1DACGruppi.setFlgRecapitoPostale( dto.getFlgRecapitoPostale() );
		an1DACGruppi.setFlgRecapitoResidenza( dto.getFlgRecapitoResidenza() );
		an1DACGruppi.setFlgRecapitoEmail( dto.getFlgRecapitoEmail() );
		an1DACGruppi.setFlgAde( dto.getFlgAde() );
		an1DACGruppi.setNote( dto.getNote() );
		an1DACGruppi.setMembri( an1GruppiMembriMapper.toDAC( dto.getMembri() ) );
		an1DACGruppi.setNumMembri( dto.getNumMembri() );
		an1DACGruppi.setAppPrefix( dto.getAppPrefix() );
		// resolveCountUpd runs after countUpd has been copied from the DTO, so it works with both
		// objects already carrying that value.
		CdtMapper.resolveCountUpd(dto, an1DACGruppi);
		return an1DACGruppi;
	}

	@Override
	public An1DACGruppi[] toDAC(An1DTOGruppi[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// Unlike the DTO direction, the DAC conversions load no user-log cache before looping.
		An1DACGruppi[] an1DACGruppiTmp = new An1DACGruppi[ dtos.length ];
		int i = 0;
		for ( An1DTOGruppi an1DTOGruppi : dtos ) {
			an1DACGruppiTmp[i] = toDAC( an1DTOGruppi );
			i++;
		}
		return an1DACGruppiTmp;
	}

	@Override
	public List<An1DACGruppi> toDAC(List<An1DTOGruppi> dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<An1DACGruppi> list = new ArrayList<An1DACGruppi>( dtos.size() );
		for ( An1DTOGruppi an1DTOGruppi : dtos ) {
			list.add( toDAC( an1DTOGruppi ) );
		}

		return list;
	}

	@Override
	public List<An1DACGruppi> toDACList(An1DTOGruppi[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<An1DACGruppi> list = new ArrayList<An1DACGruppi>( dtos.length );
		for ( An1DTOGruppi an1DTOGruppi : dtos ) {
			list.add( toDAC( an1DTOGruppi ) );
		}

		return list;
	}

	@Override
	public An1DACGruppi[] toDACArray(List<An1DTOGruppi> dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		An1DACGruppi[] an1DACGruppiTmp = new An1DACGruppi[ dtos.size() ];
		int i = 0;
		for ( An1DTOGruppi an1DTOGruppi : dtos ) {
			an1DACGruppiTmp[i] = toDAC( an1DTOGruppi );
			i++;
		}
		return an1DACGruppiTmp;
	}

	@Override
	public An1DACGruppi copyFieldsFromDtoToDac(An1DTOGruppi dto, An1DACGruppi dac) throws WebException {
		// A null dto returns null, not the passed dac, and leaves dac untouched.
		if ( dto == null ) {
			return null;
		}

		// Here the target is the caller's own dac, which is updated in place and returned, rather
		// than one obtained through lookup.
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setPkid( dto.getPkid() );
		dac.setCRUD( dto.getCRUD() );
		dac.setDataIns( dto.getDataIns() );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
		dac.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
		dac.setCountUpd( dto.getCountUpd() );
		dac.setDes( dto.getDes() );
		dac.setCodice( dto.getCodice() );
		dac.setTipo( dto.getTipo() );
		dac.setFlgCessato( dto.getFlgCessato() );
		dac.setFlgRecapitoPostale( dto.getFlgRecapitoPostale() );
		dac.setFlgRecapitoResidenza( dto.getFlgRecapitoResidenza() );
		dac.setFlgRecapitoEmail( dto.getFlgRecapitoEmail() );
		dac.setFlgAde( dto.getFlgAde() );
		dac.setNote( dto.getNote() );
		// An existing member list is cleared and refilled in place, so the same list object
		// survives. For example, a dac list [a, b] with DTO members mapping to [c] ends as that
		// same list holding [c]. If the mapping gives null, the dac's list is set to null instead.
		if ( dac.getMembri() != null ) {
			List<An1DACGruppiMembri> list = an1GruppiMembriMapper.toDAC( dto.getMembri() );
			if ( list != null ) {
				dac.getMembri().clear();
				dac.getMembri().addAll( list );
			}
			else {
				dac.setMembri( null );
			}
		}
		else {
			// With no existing list, a non-null mapped list is set directly, and a null mapping
			// leaves membri null.
			List<An1DACGruppiMembri> list = an1GruppiMembriMapper.toDAC( dto.getMembri() );
			if ( list != null ) {
				dac.setMembri( list );
			}
		}
		dac.setNumMembri( dto.getNumMembri() );
		dac.setAppPrefix( dto.getAppPrefix() );
		// As in toDAC, count handling comes last, after countUpd has been copied.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}
}
