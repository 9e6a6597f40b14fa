/*
 * Maps the payment-options record between its DAC and DTO forms, copying pkid, messages and CRUD.
 * Each array or list variant loops over the single-object toDTO or toDAC, so a property added to
 * the copy belongs in those two methods and in copyFieldsFromDtoToDac, which repeats the DAC-side
 * copy. The DTO direction first asks cdtMapper.resolveProxy and stops early when it answers
 * non-null. Each DTO collection variant hands the still-empty output and the input to
 * loadUserLogCache before converting any item. The DAC direction ends with resolveFakeProxy once
 * the properties are set.
 */
package it.normenix.suite.core.pagamenti.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTOOpzioniPag;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.pagamenti.PagDACOpzioniPag;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between PagDACOpzioniPag and PagDTOOpzioniPag in both directions, property by property where both sides
 * hold it. Every method returns null for null input; the array and list variants keep input order.
 */
public class PagOpzioniPagMapperImpl extends PagOpzioniPagMapper {

	/**
	 * Obtained through MapStruct's Mappers factory when this mapper is built, so each instance of
	 * this class holds its own helper instances.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public PagDTOOpzioniPag toDTO(PagDACOpzioniPag dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		PagDTOOpzioniPag target = new PagDTOOpzioniPag();
		// A non-null answer returns the new DTO with none of the properties below copied; only a
		// null answer lets the copy go on.
		if ( cdtMapper.resolveProxy(target, dac) != null ) { return target; }
		target.setPkid( dac.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		target.setCRUD( dac.getCRUD() );
		// Called with both objects after the properties are set, so it sees the DTO already
		// filled.
		CdtMapper.resolveToString( target, dac );

		return target;
	}

	@Override
	public PagDTOOpzioniPag[] toDTO(PagDACOpzioniPag[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		// The result matches the input's length and index, and a null element maps to null through
		// toDTO: [a, null, b] becomes [A, null, B].
		PagDTOOpzioniPag[] tmp = new PagDTOOpzioniPag[ dacs.length ];
		// Runs once, before the loop, while every slot of tmp is still null.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for ( PagDACOpzioniPag item : dacs ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDTOOpzioniPag> toDTO(List<PagDACOpzioniPag> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		// The list is presized to the input and filled in input order; null items are added as
		// null, so the sizes stay equal.
		List<PagDTOOpzioniPag> list = new ArrayList<PagDTOOpzioniPag>( dacList.size() );
		cdtMapper.loadUserLogCache(list, dacList);
		for ( PagDACOpzioniPag item : dacList ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public List<PagDTOOpzioniPag> toDTOList(PagDACOpzioniPag[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<PagDTOOpzioniPag> list = new ArrayList<PagDTOOpzioniPag>( dacs.length );
		cdtMapper.loadUserLogCache(list, dacs);
		for ( PagDACOpzioniPag item : dacs ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public PagDTOOpzioniPag[] toDTOArray(List<PagDACOpzioniPag> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		PagDTOOpzioniPag[] tmp = new PagDTOOpzioniPag[ dacList.size() ];
		cdtMapper.loadUserLogCache(tmp, dacList);
		int i = 0;
		for ( PagDACOpzioniPag item : dacList ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public PagDACOpzioniPag toDAC(PagDTOOpzioniPag dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		PagDACOpzioniPag target = new PagDACOpzioniPag();
		target.setPkid( dto.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		target.setCRUD( dto.getCRUD() );
		// Comes last, after the properties are copied onto the new DAC.
		cdtMapper.resolveFakeProxy( dto, target );

		return target;
	}

	@Override
	public PagDACOpzioniPag[] toDAC(PagDTOOpzioniPag[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// Same length and order as the input; a null DTO element leaves a null DAC at its index.
		PagDACOpzioniPag[] tmp = new PagDACOpzioniPag[ dtos.length ];
		int i = 0;
		for ( PagDTOOpzioniPag item : dtos ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDACOpzioniPag> toDAC(List<PagDTOOpzioniPag> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		List<PagDACOpzioniPag> list = new ArrayList<PagDACOpzioniPag>( dtoList.size() );
		for ( PagDTOOpzioniPag item : dtoList ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public List<PagDACOpzioniPag> toDACList(PagDTOOpzioniPag[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<PagDACOpzioniPag> list = new ArrayList<PagDACOpzioniPag>( dtos.length );
		for ( PagDTOOpzioniPag item : dtos ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public PagDACOpzioniPag[] toDACArray(List<PagDTOOpzioniPag> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		PagDACOpzioniPag[] tmp = new PagDACOpzioniPag[ dtoList.size() ];
		int i = 0;
		for ( PagDTOOpzioniPag item : dtoList ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public PagDACOpzioniPag copyFieldsFromDtoToDac(PagDTOOpzioniPag dto, PagDACOpzioniPag dac) throws WebException {
		// A null dto returns null and leaves dac untouched; when dto is non-null, dac must be
		// non-null because its setters are called directly.
		if ( dto == null ) {
			return null;
		}

		// Sets the same three properties as toDAC on the caller's object, without the
		// resolveFakeProxy step, and returns that same object.
		dac.setPkid( dto.getPkid() );
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setCRUD( dto.getCRUD() );

		return dac;
	}
}
