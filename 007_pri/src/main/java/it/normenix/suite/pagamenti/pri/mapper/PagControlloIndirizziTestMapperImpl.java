/*
 * Converts PagDACControlloIndirizziTest records and PagDTOControlloIndirizziTest objects into each
 * other, singly or in arrays and lists. Every property except messages is a direct value copy, so
 * this type has no references to resolve; messages pass through msgMessagesMapper. The collection
 * methods delegate each element to toDTO or toDAC, keeping positions and turning null elements
 * into null entries. Only the DAC-to-DTO batches call cdtMapper.loadUserLogCache first.
 */
package it.normenix.suite.pagamenti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.controlloIndirizzi.PagDTOControlloIndirizziTest;
import it.saga.pubblici.pagamenti.destinatari.PagDACControlloIndirizziTest;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between PagDACControlloIndirizziTest and PagDTOControlloIndirizziTest in both directions, property by property where both sides
 * hold it. Every method returns null for null input; the array and list variants keep input order.
 */
public class PagControlloIndirizziTestMapperImpl extends PagControlloIndirizziTestMapper {

	/**
	 * Used only for resolveProxy, loadUserLogCache and resolveFakeProxy; no property of this type
	 * is converted through it.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public PagDTOControlloIndirizziTest toDTO(PagDACControlloIndirizziTest dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		PagDTOControlloIndirizziTest target = new PagDTOControlloIndirizziTest();
		// A non-null result from resolveProxy ends the conversion and returns the target before
		// any of the setters below has run.
		if ( cdtMapper.resolveProxy(target, dac) != null ) { return target; }
		target.setAppPrefix( dac.getAppPrefix() );
		target.setStato( dac.getStato() );
		target.setDesControllo( dac.getDesControllo() );
		target.setClasseOggetto( dac.getClasseOggetto() );
		target.setNumAnomalie( dac.getNumAnomalie() );
		target.setDataIns( dac.getDataIns() );
		// idUtenteIns is copied as is here, whereas the Insoluti and MandatiSepa mappers pass
		// their user ids through toCdtDTOUserLog and back through resolve.
		target.setIdUtenteIns( dac.getIdUtenteIns() );
		target.setPkid( dac.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		target.setCRUD( dac.getCRUD() );
		// Runs last and is skipped on the proxy return, so it only receives targets whose setters
		// have all run.
		CdtMapper.resolveToString( target, dac );

		return target;
	}

	@Override
	public PagDTOControlloIndirizziTest[] toDTO(PagDACControlloIndirizziTest[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		PagDTOControlloIndirizziTest[] tmp = new PagDTOControlloIndirizziTest[ dacs.length ];
		// Batch setup: the still-empty array and the source go to loadUserLogCache once, before
		// the loop. A zero-length input still makes the call and yields a zero-length result.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for ( PagDACControlloIndirizziTest item : dacs ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDTOControlloIndirizziTest> toDTO(List<PagDACControlloIndirizziTest> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		List<PagDTOControlloIndirizziTest> list = new ArrayList<PagDTOControlloIndirizziTest>( dacList.size() );
		// Same once-per-batch call for the list form, made before any element is added.
		cdtMapper.loadUserLogCache(list, dacList);
		for ( PagDACControlloIndirizziTest item : dacList ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public List<PagDTOControlloIndirizziTest> toDTOList(PagDACControlloIndirizziTest[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<PagDTOControlloIndirizziTest> list = new ArrayList<PagDTOControlloIndirizziTest>( dacs.length );
		// Takes an array and returns a list: the list is presized to dacs.length and filled in
		// array order.
		cdtMapper.loadUserLogCache(list, dacs);
		for ( PagDACControlloIndirizziTest item : dacs ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public PagDTOControlloIndirizziTest[] toDTOArray(List<PagDACControlloIndirizziTest> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		PagDTOControlloIndirizziTest[] tmp = new PagDTOControlloIndirizziTest[ dacList.size() ];
		cdtMapper.loadUserLogCache(tmp, dacList);
		int i = 0;
		for ( PagDACControlloIndirizziTest item : dacList ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public PagDACControlloIndirizziTest toDAC(PagDTOControlloIndirizziTest dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		// Mirrors toDTO property by property but without a proxy check; resolveFakeProxy receives
		// the DTO and the new DAC only after all setters have run.
		PagDACControlloIndirizziTest target = new PagDACControlloIndirizziTest();
		target.setAppPrefix( dto.getAppPrefix() );
		target.setStato( dto.getStato() );
		target.setDesControllo( dto.getDesControllo() );
		target.setClasseOggetto( dto.getClasseOggetto() );
		target.setNumAnomalie( dto.getNumAnomalie() );
		target.setDataIns( dto.getDataIns() );
		target.setIdUtenteIns( dto.getIdUtenteIns() );
		target.setPkid( dto.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		target.setCRUD( dto.getCRUD() );
		cdtMapper.resolveFakeProxy( dto, target );

		return target;
	}

	@Override
	public PagDACControlloIndirizziTest[] toDAC(PagDTOControlloIndirizziTest[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// DAC-bound batches skip loadUserLogCache. Element i of the result is toDAC of input
		// element i, and null for a null element.
		PagDACControlloIndirizziTest[] tmp = new PagDACControlloIndirizziTest[ dtos.length ];
		int i = 0;
		for ( PagDTOControlloIndirizziTest item : dtos ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDACControlloIndirizziTest> toDAC(List<PagDTOControlloIndirizziTest> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		List<PagDACControlloIndirizziTest> list = new ArrayList<PagDACControlloIndirizziTest>( dtoList.size() );
		for ( PagDTOControlloIndirizziTest item : dtoList ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public List<PagDACControlloIndirizziTest> toDACList(PagDTOControlloIndirizziTest[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<PagDACControlloIndirizziTest> list = new ArrayList<PagDACControlloIndirizziTest>( dtos.length );
		for ( PagDTOControlloIndirizziTest item : dtos ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public PagDACControlloIndirizziTest[] toDACArray(List<PagDTOControlloIndirizziTest> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		PagDACControlloIndirizziTest[] tmp = new PagDACControlloIndirizziTest[ dtoList.size() ];
		int i = 0;
		for ( PagDTOControlloIndirizziTest item : dtoList ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	/**
	 * Overwrites the given dac and returns it. A null dto leaves dac untouched and returns null,
	 * and a null dac with a non-null dto fails at the first setter. Unlike toDAC, no
	 * resolveFakeProxy call follows.
	 */
	@Override
	public PagDACControlloIndirizziTest copyFieldsFromDtoToDac(PagDTOControlloIndirizziTest dto, PagDACControlloIndirizziTest dac) throws WebException {
		if ( dto == null ) {
			return null;
		}

		dac.setAppPrefix( dto.getAppPrefix() );
		dac.setStato( dto.getStato() );
		dac.setDesControllo( dto.getDesControllo() );
		dac.setClasseOggetto( dto.getClasseOggetto() );
		dac.setNumAnomalie( dto.getNumAnomalie() );
		dac.setDataIns( dto.getDataIns() );
		dac.setIdUtenteIns( dto.getIdUtenteIns() );
		dac.setPkid( dto.getPkid() );
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setCRUD( dto.getCRUD() );

		return dac;
	}
}
