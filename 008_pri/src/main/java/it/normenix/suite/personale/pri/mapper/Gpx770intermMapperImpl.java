/*
 * Converts 770interm records between DAC and DTO in both directions. Besides CdtMapper and
 * MsgMessagesMapper, it holds three child mappers for the nested Cu770stsv, 770sf and 770sf2022
 * collections. Toward the DTO each child collection goes through that mapper's toDTOList, and
 * toward the DAC through its toDACArray. The single-object toDTO and toDAC hold the mapping. Every
 * batch overload null-checks, sizes its result to the input and delegates element by element in
 * order, with a single up-front loadUserLogCache call only in the DTO direction.
 * copyFieldsFromDtoToDac writes the toDAC mapping onto a DAC the caller supplies.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTO770interm;
import it.normenix.suite.personale.pri.mapper.mod770.mod7702022.Gpx770sf2022Mapper;
import it.saga.pubblici.personale.dac.GpxDAC770interm;
import it.saga.pubblici.personale.dac.GpxDAC770sf;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.GpxDACCu770stsv;
import it.saga.pubblici.personale.dac.mod770.mod7702022.GpxDAC770sf2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Implementazione del mapper per il DAC/DTO {@link GpxDAC770interm}/{@link GpxDTO770interm}.
 */
public class Gpx770intermMapperImpl extends Gpx770intermMapper {

	/**
	 * Shared helper for proxies, user-log ids, the Cu770 reference, lookup and the update counter,
	 * taken from MapStruct's Mappers factory at construction.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );

	/**
	 * Converts the messages container: toMsgDTOContainer toward the DTO and toMsgDacContainer
	 * toward the DAC.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

	/**
	 * Child mappers for the three nested collections, one field per collection type, each taken
	 * from the Mappers factory; changing a nested type means changing both toDTO and the two
	 * DAC-side methods.
	 */
	private final GpxCu770stsvMapper gpxCu770stsvMapper = Mappers.getMapper( GpxCu770stsvMapper.class );

	private final Gpx770sfMapper gpx770sfMapper = Mappers.getMapper( Gpx770sfMapper.class );

	private final Gpx770sf2022Mapper gpx770sf2022Mapper = Mappers.getMapper( Gpx770sf2022Mapper.class );

	@Override
	public GpxDTO770interm toDTO(GpxDAC770interm dac) throws WebException {
		// A null source gives null, so batch overloads keep a null slot at the same index.
		if ( dac == null ) {
			return null;
		}

		GpxDTO770interm gpxDTO770interm = new GpxDTO770interm();
		// If proxy than return
		GpxDTO770interm target = (GpxDTO770interm) cdtMapper.resolveProxy( gpxDTO770interm, dac );
		if ( target != null ) {
			return target;
		}

		gpxDTO770interm.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		gpxDTO770interm.setCRUD( dac.getCRUD() );
		gpxDTO770interm.setPkid( dac.getPkid() );
		gpxDTO770interm.setDataIns( dac.getDataIns() );
		// User ids pass through toCdtDTOUserLog rather than being copied, and toDAC and
		// copyFieldsFromDtoToDac map them back with resolve to Long.
		gpxDTO770interm.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		gpxDTO770interm.setDataUpd( dac.getDataUpd() );
		gpxDTO770interm.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		gpxDTO770interm.setCountUpd( dac.getCountUpd() );
		// Each child collection is handed to its own mapper's toDTOList; the DAC side undoes this
		// with toDACArray in reverse order (stsv, sf, sf2022), and order does not matter because
		// the three are independent.
		gpxDTO770interm.setArray770sf2022( gpx770sf2022Mapper.toDTOList( dac.getArray770sf2022() ) );
		gpxDTO770interm.setArray770sf( gpx770sfMapper.toDTOList( dac.getArray770sf() ) );
		gpxDTO770interm.setArrayCu770stsv( gpxCu770stsvMapper.toDTOList( dac.getArrayCu770stsv() ) );
		gpxDTO770interm.setCodStatoestero( dac.getCodStatoestero() );
		gpxDTO770interm.setDesInterm( dac.getDesInterm() );
		gpxDTO770interm.setCfsInterm( dac.getCfsInterm() );
		gpxDTO770interm.setCodBicswinterm( dac.getCodBicswinterm() );
		gpxDTO770interm.setCodAbiinterm( dac.getCodAbiinterm() );
		gpxDTO770interm.setCodSezione( dac.getCodSezione() );
		gpxDTO770interm.setCodProspetto( dac.getCodProspetto() );
		// The Cu770 reference becomes a lite primary-key DTO; the DAC side resolves it back to
		// GpxDACCu770.
		gpxDTO770interm.setCu770( cdtMapper.toCdtDTOPkLite( dac.getCu770() ) );

		// Placed after all setters, so it sees the populated DTO.
		cdtMapper.resolveToString( gpxDTO770interm, dac );

		return gpxDTO770interm;
	}

	@Override
	public GpxDTO770interm[] toDTO(GpxDAC770interm[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		GpxDTO770interm[] list = new GpxDTO770interm[dacs.length];
		// One call per batch, made before the loop with the empty result and all sources, so it
		// runs before any element's user-log conversion.
		cdtMapper.loadUserLogCache( list, dacs );

		int i = 0;
		for ( GpxDAC770interm gpxDAC770interm : dacs ) {
			list[i] = toDTO( gpxDAC770interm );
			i++;
		}

		return list;
	}

	@Override
	public List<GpxDTO770interm> toDTO(List<GpxDAC770interm> dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<GpxDTO770interm> list = new ArrayList<GpxDTO770interm>( dacs.size() );
		// Same batch pattern as the array overload: one loadUserLogCache call, then one toDTO per
		// element, with null elements mapped to null entries.
		cdtMapper.loadUserLogCache( list, dacs );

		for ( GpxDAC770interm gpxDAC770interm : dacs ) {
			list.add( toDTO( gpxDAC770interm ) );
		}

		return list;
	}

	@Override
	public List<GpxDTO770interm> toDTOList(GpxDAC770interm[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<GpxDTO770interm> list = new ArrayList<GpxDTO770interm>( dacs.length );
		// Array in, list out: the list is presized to the array length and filled in array order.
		cdtMapper.loadUserLogCache( list, dacs );

		for ( GpxDAC770interm gpxDAC770interm : dacs ) {
			list.add( toDTO( gpxDAC770interm ) );
		}

		return list;
	}

	@Override
	public GpxDTO770interm[] toDTOArray(List<GpxDAC770interm> dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		GpxDTO770interm[] list = new GpxDTO770interm[dacs.size()];
		// List in, array out: a list of size 4 gives a four-slot array whose slot i holds the
		// conversion of element i.
		cdtMapper.loadUserLogCache( list, dacs );

		int i = 0;
		for ( GpxDAC770interm gpxDAC770interm : dacs ) {
			list[i] = toDTO( gpxDAC770interm );
			i++;
		}

		return list;
	}

	@Override
	public GpxDAC770interm toDAC(GpxDTO770interm dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		// The target is the object returned by cdtMapper.lookup for this DTO rather than a new
		// instance, and every setter below writes onto it.
		GpxDAC770interm gpxDAC770interm = (GpxDAC770interm) cdtMapper.lookup( dto, GpxDAC770interm.class );

		// Precedes the field copy, so any field it also sets is then overwritten by the value
		// taken from the DTO.
		cdtMapper.resolveFakeProxy( dto, gpxDAC770interm );

		gpxDAC770interm.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );

		gpxDAC770interm.setPkid( dto.getPkid() );
		gpxDAC770interm.setCRUD( dto.getCRUD() );
		gpxDAC770interm.setDataIns( dto.getDataIns() );
		gpxDAC770interm.setDataUpd( dto.getDataUpd() );
		gpxDAC770interm.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		gpxDAC770interm.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		gpxDAC770interm.setCountUpd( dto.getCountUpd() );
		gpxDAC770interm.setCu770( cdtMapper.resolve( dto.getCu770(), GpxDACCu770.class ) );
		gpxDAC770interm.setCodAbiinterm( dto.getCodAbiinterm() );
		gpxDAC770interm.setCodBicswinterm( dto.getCodBicswinterm() );
		gpxDAC770interm.setCfsInterm( dto.getCfsInterm() );
		gpxDAC770interm.setDesInterm( dto.getDesInterm() );
		gpxDAC770interm.setCodStatoestero( dto.getCodStatoestero() );
		gpxDAC770interm.setCodProspetto( dto.getCodProspetto() );
		gpxDAC770interm.setCodSezione( dto.getCodSezione() );
		// Nested collections are rebuilt through each child mapper's toDACArray, mirroring the
		// toDTOList calls in toDTO.
		gpxDAC770interm.setArrayCu770stsv( gpxCu770stsvMapper.toDACArray( dto.getArrayCu770stsv() ) );
		gpxDAC770interm.setArray770sf( gpx770sfMapper.toDACArray( dto.getArray770sf() ) );
		gpxDAC770interm.setArray770sf2022( gpx770sf2022Mapper.toDACArray( dto.getArray770sf2022() ) );

		// Last step, after countUpd has been copied, so its effect on the target is not
		// overwritten.
		cdtMapper.resolveCountUpd( dto, gpxDAC770interm );

		return gpxDAC770interm;
	}

	@Override
	public GpxDAC770interm[] toDAC(GpxDTO770interm[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// No loadUserLogCache in this direction; each element goes through toDAC, so each element
		// gets its own lookup.
		GpxDAC770interm[] list = new GpxDAC770interm[dtos.length];

		int i = 0;
		for ( GpxDTO770interm gpxDTO770interm : dtos ) {
			list[i] = toDAC( gpxDTO770interm );
			i++;
		}

		return list;
	}

	@Override
	public List<GpxDAC770interm> toDAC(List<GpxDTO770interm> dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// List in, list out, presized to the input size and filled in order.
		List<GpxDAC770interm> list = new ArrayList<GpxDAC770interm>( dtos.size() );
		for ( GpxDTO770interm gpxDTO770interm : dtos ) {
			list.add( toDAC( gpxDTO770interm ) );
		}

		return list;
	}

	@Override
	public List<GpxDAC770interm> toDACList(GpxDTO770interm[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// Array in, list out; a null element produces a null list entry, because toDAC returns
		// null for it.
		List<GpxDAC770interm> list = new ArrayList<GpxDAC770interm>( dtos.length );
		for ( GpxDTO770interm gpxDTO770interm : dtos ) {
			list.add( toDAC( gpxDTO770interm ) );
		}

		return list;
	}

	@Override
	public GpxDAC770interm[] toDACArray(List<GpxDTO770interm> dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// List in, array out, with slot i set from element i.
		GpxDAC770interm[] list = new GpxDAC770interm[dtos.size()];
		int i = 0;
		for ( GpxDTO770interm gpxDTO770interm : dtos ) {
			list[i] = toDAC( gpxDTO770interm );
			i++;
		}

		return list;
	}

	@Override
	public GpxDAC770interm copyFieldsFromDtoToDac(GpxDTO770interm dto, GpxDAC770interm dac) throws WebException {
		// Only dto is checked for null; the given dac is filled in place and that same instance is
		// returned.
		if ( dto == null ) {
			return null;
		}

		// Follows toDAC step by step but skips the lookup, so the caller chooses which DAC
		// receives the values.
		cdtMapper.resolveFakeProxy( dto, dac );

		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );

		dac.setPkid( dto.getPkid() );
		dac.setCRUD( dto.getCRUD() );
		dac.setDataIns( dto.getDataIns() );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		dac.setCountUpd( dto.getCountUpd() );
		dac.setCu770( cdtMapper.resolve( dto.getCu770(), GpxDACCu770.class ) );
		dac.setCodAbiinterm( dto.getCodAbiinterm() );
		dac.setCodBicswinterm( dto.getCodBicswinterm() );
		dac.setCfsInterm( dto.getCfsInterm() );
		dac.setDesInterm( dto.getDesInterm() );
		dac.setCodStatoestero( dto.getCodStatoestero() );
		dac.setCodProspetto( dto.getCodProspetto() );
		dac.setCodSezione( dto.getCodSezione() );
		// Every nested collection on dac is replaced with a freshly converted one from the DTO.
		dac.setArrayCu770stsv( gpxCu770stsvMapper.toDACArray( dto.getArrayCu770stsv() ) );
		dac.setArray770sf( gpx770sfMapper.toDACArray( dto.getArray770sf() ) );
		dac.setArray770sf2022( gpx770sf2022Mapper.toDACArray( dto.getArray770sf2022() ) );

		// Runs after the whole copy, as in toDAC.
		cdtMapper.resolveCountUpd( dto, dac );

		return dac;
	}

}
