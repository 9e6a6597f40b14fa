/*
 * Converts PagDACControlloIndirizziDett records and PagDTOControlloIndirizziDett objects into each
 * other, singly or in arrays and lists. The collection methods pass each element to the
 * single-object toDTO or toDAC, so a null element becomes a null entry at the same position.
 * DAC-to-DTO batches first hand the still-empty result container and the source to
 * cdtMapper.loadUserLogCache, once per batch. DTO-to-DAC batches make no such call. The three
 * references go through cdtMapper in both directions, messages go through msgMessagesMapper, and
 * copyFieldsFromDtoToDac overwrites an existing DAC instead of creating one.
 */
package it.normenix.suite.pagamenti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.controlloIndirizzi.PagDTOControlloIndirizziDett;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.destinatari.PagDACControlloIndirizziDett;
import it.saga.pubblici.pagamenti.destinatari.PagDACControlloIndirizziTest;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between PagDACControlloIndirizziDett and PagDTOControlloIndirizziDett in both directions, property by property where both sides
 * hold it. Every method returns null for null input; the array and list variants keep input order.
 */
public class PagControlloIndirizziDettMapperImpl extends PagControlloIndirizziDettMapper {

	/**
	 * Obtained from the MapStruct factory for each mapper instance and used by the methods below
	 * for reference conversion, proxy checks and the user-log cache call.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container to DTO form and back in each single-object method.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public PagDTOControlloIndirizziDett toDTO(PagDACControlloIndirizziDett dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		PagDTOControlloIndirizziDett target = new PagDTOControlloIndirizziDett();
		// When resolveProxy returns anything non-null, the method returns the new target at once,
		// so none of the copies below and no resolveToString call run for that source.
		if ( cdtMapper.resolveProxy(target, dac) != null ) { return target; }
		target.setDesOggetto( dac.getDesOggetto() );
		target.setIdOggetto( dac.getIdOggetto() );
		target.setFlgAnomaliaDest( dac.getFlgAnomaliaDest() );
		target.setTipoAnomalia( dac.getTipoAnomalia() );
		// The check reference becomes a primary-key lite value, while anagrafica and destinatario
		// below use the static-id variant; toDAC turns them back with resolve against
		// PagDACControlloIndirizziTest and An1DACAnagrafeUnica.
		target.setControlloTest( cdtMapper.toCdtDTOPkLite( dac.getControlloTest() ) );
		target.setAnagrafica( cdtMapper.toCdtDTOStaticIdLite( dac.getAnagrafica() ) );
		target.setDestinatario( cdtMapper.toCdtDTOStaticIdLite( dac.getDestinatario() ) );
		target.setPkid( dac.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		target.setCRUD( dac.getCRUD() );
		// This static call comes only after every setter, so it receives the filled target
		// together with its source.
		CdtMapper.resolveToString( target, dac );

		return target;
	}

	@Override
	public PagDTOControlloIndirizziDett[] toDTO(PagDACControlloIndirizziDett[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		PagDTOControlloIndirizziDett[] tmp = new PagDTOControlloIndirizziDett[ dacs.length ];
		// Called once with the empty result array and the whole source array, before any element
		// is converted. An empty input still makes this call and returns a zero-length array.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for ( PagDACControlloIndirizziDett item : dacs ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDTOControlloIndirizziDett> toDTO(List<PagDACControlloIndirizziDett> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		List<PagDTOControlloIndirizziDett> list = new ArrayList<PagDTOControlloIndirizziDett>( dacList.size() );
		// Same batch preparation as the array variant, here given the presized list while it is
		// still empty.
		cdtMapper.loadUserLogCache(list, dacList);
		for ( PagDACControlloIndirizziDett item : dacList ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public List<PagDTOControlloIndirizziDett> toDTOList(PagDACControlloIndirizziDett[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<PagDTOControlloIndirizziDett> list = new ArrayList<PagDTOControlloIndirizziDett>( dacs.length );
		cdtMapper.loadUserLogCache(list, dacs);
		for ( PagDACControlloIndirizziDett item : dacs ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public PagDTOControlloIndirizziDett[] toDTOArray(List<PagDACControlloIndirizziDett> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		PagDTOControlloIndirizziDett[] tmp = new PagDTOControlloIndirizziDett[ dacList.size() ];
		cdtMapper.loadUserLogCache(tmp, dacList);
		int i = 0;
		for ( PagDACControlloIndirizziDett item : dacList ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public PagDACControlloIndirizziDett toDAC(PagDTOControlloIndirizziDett dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		// There is no proxy check in this direction: a fresh DAC is always built and filled, and
		// only at the end does resolveFakeProxy receive the DTO and the new DAC, in that order.
		PagDACControlloIndirizziDett target = new PagDACControlloIndirizziDett();
		target.setDesOggetto( dto.getDesOggetto() );
		target.setIdOggetto( dto.getIdOggetto() );
		target.setFlgAnomaliaDest( dto.getFlgAnomaliaDest() );
		target.setTipoAnomalia( dto.getTipoAnomalia() );
		// Each reference is resolved with the DAC class its setter expects:
		// PagDACControlloIndirizziTest here, and An1DACAnagrafeUnica for anagrafica and
		// destinatario.
		target.setControlloTest( cdtMapper.resolve( dto.getControlloTest(), PagDACControlloIndirizziTest.class ) );
		target.setAnagrafica( cdtMapper.resolve( dto.getAnagrafica(), An1DACAnagrafeUnica.class ) );
		target.setDestinatario( cdtMapper.resolve( dto.getDestinatario(), An1DACAnagrafeUnica.class ) );
		target.setPkid( dto.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		target.setCRUD( dto.getCRUD() );
		cdtMapper.resolveFakeProxy( dto, target );

		return target;
	}

	@Override
	public PagDACControlloIndirizziDett[] toDAC(PagDTOControlloIndirizziDett[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// DAC-bound collection methods make no loadUserLogCache call; each element just goes
		// through toDAC, so for example [dto, null] becomes [dac, null].
		PagDACControlloIndirizziDett[] tmp = new PagDACControlloIndirizziDett[ dtos.length ];
		int i = 0;
		for ( PagDTOControlloIndirizziDett item : dtos ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDACControlloIndirizziDett> toDAC(List<PagDTOControlloIndirizziDett> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		List<PagDACControlloIndirizziDett> list = new ArrayList<PagDACControlloIndirizziDett>( dtoList.size() );
		for ( PagDTOControlloIndirizziDett item : dtoList ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public List<PagDACControlloIndirizziDett> toDACList(PagDTOControlloIndirizziDett[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<PagDACControlloIndirizziDett> list = new ArrayList<PagDACControlloIndirizziDett>( dtos.length );
		for ( PagDTOControlloIndirizziDett item : dtos ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public PagDACControlloIndirizziDett[] toDACArray(List<PagDTOControlloIndirizziDett> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		PagDACControlloIndirizziDett[] tmp = new PagDACControlloIndirizziDett[ dtoList.size() ];
		int i = 0;
		for ( PagDTOControlloIndirizziDett item : dtoList ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	/**
	 * Writes into the caller's dac and returns that same object. A null dto returns null without
	 * touching dac; with a non-null dto, dac must be non-null because the first setter
	 * dereferences it. Unlike toDAC, no resolveFakeProxy call follows the copies.
	 */
	@Override
	public PagDACControlloIndirizziDett copyFieldsFromDtoToDac(PagDTOControlloIndirizziDett dto, PagDACControlloIndirizziDett dac) throws WebException {
		if ( dto == null ) {
			return null;
		}

		dac.setDesOggetto( dto.getDesOggetto() );
		dac.setIdOggetto( dto.getIdOggetto() );
		dac.setFlgAnomaliaDest( dto.getFlgAnomaliaDest() );
		dac.setTipoAnomalia( dto.getTipoAnomalia() );
		dac.setControlloTest( cdtMapper.resolve( dto.getControlloTest(), PagDACControlloIndirizziTest.class ) );
		dac.setAnagrafica( cdtMapper.resolve( dto.getAnagrafica(), An1DACAnagrafeUnica.class ) );
		dac.setDestinatario( cdtMapper.resolve( dto.getDestinatario(), An1DACAnagrafeUnica.class ) );
		dac.setPkid( dto.getPkid() );
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setCRUD( dto.getCRUD() );

		return dac;
	}
}
