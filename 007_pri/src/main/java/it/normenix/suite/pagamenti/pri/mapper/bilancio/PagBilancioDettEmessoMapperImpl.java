/*
 * Translates bilancio dettaglio emesso records between PagDACBilancioDettEmesso and
 * PagDTOBilancioDettEmesso, one at a time or as arrays and lists. The single-object methods copy
 * each property in turn. The doc dettaglio and codice bilancio links and the insert and update
 * user ids go through cdtMapper, and the messages go through msgMessagesMapper. The batch methods
 * size the result from the input and delegate element by element to toDTO or toDAC; only the
 * DTO-side batches call loadUserLogCache first. copyFieldsFromDtoToDac fills a DAC supplied by the
 * caller.
 */
package it.normenix.suite.pagamenti.pri.mapper.bilancio;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.bilancio.PagDTOBilancioDettEmesso;
import it.saga.pubblici.pagamenti.PagDACDocDettaglio;
import it.saga.pubblici.pagamenti.bilancio.PagDACBilancioDettEmesso;
import it.saga.pubblici.pagamenti.bilancio.PagDACCodiciBilancio;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between PagDACBilancioDettEmesso and PagDTOBilancioDettEmesso in both directions, property by property where both sides
 * hold it. Every method returns null for null input; the array and list variants keep input order.
 */
public class PagBilancioDettEmessoMapperImpl extends PagBilancioDettEmessoMapper {

	/**
	 * This shared helper handles the proxy checks, linked records, user ids and the batch
	 * loadUserLogCache call. It is obtained once from the MapStruct factory.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public PagDTOBilancioDettEmesso toDTO(PagDACBilancioDettEmesso dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		PagDTOBilancioDettEmesso target = new PagDTOBilancioDettEmesso();
		// A non-null result from resolveProxy ends the conversion at once. The bare DTO is
		// returned without any of the property copies or the resolveToString call below.
		if ( cdtMapper.resolveProxy(target, dac) != null ) { return target; }
		target.setFlgTipo( dac.getFlgTipo() );
		target.setAnnoBilancio( dac.getAnnoBilancio() );
		target.setAnnoCompetenza( dac.getAnnoCompetenza() );
		target.setImporto( dac.getImporto() );
		target.setDocDettaglio( cdtMapper.toCdtDTOPkLite( dac.getDocDettaglio() ) );
		target.setCodBilancio( cdtMapper.toCdtDTOPkLite( dac.getCodBilancio() ) );
		target.setDataIns( dac.getDataIns() );
		// On the DTO side, the insert and update user ids pass through toCdtDTOUserLog. toDAC
		// turns them back with resolve(..., Long.class).
		target.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		target.setDataUpd( dac.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		target.setCountUpd( dac.getCountUpd() );
		target.setPkid( dac.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		target.setCRUD( dac.getCRUD() );
		// This call comes after every property is set, so it receives the completed DTO alongside
		// its source.
		CdtMapper.resolveToString( target, dac );

		return target;
	}

	@Override
	public PagDTOBilancioDettEmesso[] toDTO(PagDACBilancioDettEmesso[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		PagDTOBilancioDettEmesso[] tmp = new PagDTOBilancioDettEmesso[ dacs.length ];
		// This is called once for the batch, before the loop, while tmp is still all nulls, so it
		// precedes every per-element call. With two elements the order is loadUserLogCache, then
		// toDTO(dacs[0]), then toDTO(dacs[1]).
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for ( PagDACBilancioDettEmesso item : dacs ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDTOBilancioDettEmesso> toDTO(List<PagDACBilancioDettEmesso> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		List<PagDTOBilancioDettEmesso> list = new ArrayList<PagDTOBilancioDettEmesso>( dacList.size() );
		cdtMapper.loadUserLogCache(list, dacList);
		for ( PagDACBilancioDettEmesso item : dacList ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public List<PagDTOBilancioDettEmesso> toDTOList(PagDACBilancioDettEmesso[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<PagDTOBilancioDettEmesso> list = new ArrayList<PagDTOBilancioDettEmesso>( dacs.length );
		cdtMapper.loadUserLogCache(list, dacs);
		for ( PagDACBilancioDettEmesso item : dacs ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public PagDTOBilancioDettEmesso[] toDTOArray(List<PagDACBilancioDettEmesso> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		PagDTOBilancioDettEmesso[] tmp = new PagDTOBilancioDettEmesso[ dacList.size() ];
		cdtMapper.loadUserLogCache(tmp, dacList);
		int i = 0;
		for ( PagDACBilancioDettEmesso item : dacList ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	/**
	 * The method builds a new DAC and sets every property below. There is no proxy shortcut on
	 * this side, and resolveFakeProxy runs last with the dto first and the finished target second.
	 */
	@Override
	public PagDACBilancioDettEmesso toDAC(PagDTOBilancioDettEmesso dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		PagDACBilancioDettEmesso target = new PagDACBilancioDettEmesso();
		target.setFlgTipo( dto.getFlgTipo() );
		target.setAnnoBilancio( dto.getAnnoBilancio() );
		target.setAnnoCompetenza( dto.getAnnoCompetenza() );
		target.setImporto( dto.getImporto() );
		// Linked records are resolved to their DAC classes, PagDACDocDettaglio and
		// PagDACCodiciBilancio.
		target.setDocDettaglio( cdtMapper.resolve( dto.getDocDettaglio(), PagDACDocDettaglio.class ) );
		target.setCodBilancio( cdtMapper.resolve( dto.getCodBilancio(), PagDACCodiciBilancio.class ) );
		target.setDataIns( dto.getDataIns() );
		// The user-log value from the DTO is resolved back to a Long id for the DAC.
		target.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		target.setDataUpd( dto.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		target.setCountUpd( dto.getCountUpd() );
		target.setPkid( dto.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		target.setCRUD( dto.getCRUD() );
		cdtMapper.resolveFakeProxy( dto, target );

		return target;
	}

	/**
	 * This side makes no loadUserLogCache call. Each slot i is filled with toDAC(dtos[i]), so a
	 * null element leaves a null slot and an empty array gives an empty array.
	 */
	@Override
	public PagDACBilancioDettEmesso[] toDAC(PagDTOBilancioDettEmesso[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		PagDACBilancioDettEmesso[] tmp = new PagDACBilancioDettEmesso[ dtos.length ];
		int i = 0;
		for ( PagDTOBilancioDettEmesso item : dtos ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDACBilancioDettEmesso> toDAC(List<PagDTOBilancioDettEmesso> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		List<PagDACBilancioDettEmesso> list = new ArrayList<PagDACBilancioDettEmesso>( dtoList.size() );
		for ( PagDTOBilancioDettEmesso item : dtoList ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public List<PagDACBilancioDettEmesso> toDACList(PagDTOBilancioDettEmesso[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<PagDACBilancioDettEmesso> list = new ArrayList<PagDACBilancioDettEmesso>( dtos.length );
		for ( PagDTOBilancioDettEmesso item : dtos ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public PagDACBilancioDettEmesso[] toDACArray(List<PagDTOBilancioDettEmesso> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		PagDACBilancioDettEmesso[] tmp = new PagDACBilancioDettEmesso[ dtoList.size() ];
		int i = 0;
		for ( PagDTOBilancioDettEmesso item : dtoList ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	/**
	 * The method copies dto's properties into the supplied dac and returns that dac. A null dto
	 * returns null without touching dac, and a non-null dto needs a non-null dac because the
	 * setters dereference it. Unlike toDAC, it ends without calling resolveFakeProxy.
	 */
	@Override
	public PagDACBilancioDettEmesso copyFieldsFromDtoToDac(PagDTOBilancioDettEmesso dto, PagDACBilancioDettEmesso dac) throws WebException {
		if ( dto == null ) {
			return null;
		}

		dac.setFlgTipo( dto.getFlgTipo() );
		dac.setAnnoBilancio( dto.getAnnoBilancio() );
		dac.setAnnoCompetenza( dto.getAnnoCompetenza() );
		dac.setImporto( dto.getImporto() );
		dac.setDocDettaglio( cdtMapper.resolve( dto.getDocDettaglio(), PagDACDocDettaglio.class ) );
		dac.setCodBilancio( cdtMapper.resolve( dto.getCodBilancio(), PagDACCodiciBilancio.class ) );
		dac.setDataIns( dto.getDataIns() );
		dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		dac.setCountUpd( dto.getCountUpd() );
		dac.setPkid( dto.getPkid() );
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setCRUD( dto.getCRUD() );

		return dac;
	}
}
