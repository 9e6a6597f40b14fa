/*
 * Converts 770di records between the DAC form and the DTO form, in both directions. Shared pieces
 * go to CdtMapper and MsgMessagesMapper: proxies, user-log ids, the Cu770 reference and the
 * messages container. The single-object toDTO and toDAC hold all the field mapping. Every array
 * and list overload only checks for null, sizes its result to the input, and calls the
 * single-object method once per element, keeping order and index. Only the DTO-bound batch
 * overloads call loadUserLogCache, once, before the element loop. copyFieldsFromDtoToDac repeats
 * the toDAC mapping onto a target the caller supplies.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTO770di;
import it.saga.pubblici.personale.dac.GpxDAC770di;
import it.saga.pubblici.personale.dac.GpxDACCu770;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Implementazione del mapper per il DAC/DTO {@link GpxDAC770di}/{@link GpxDTO770di}.
 */
public class Gpx770diMapperImpl extends Gpx770diMapper {

	/**
	 * Helper for proxy resolution, user-log ids, primary-key references, lookup and update-counter
	 * handling, obtained from MapStruct's Mappers factory when this mapper is constructed.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);

	/**
	 * Converts the messages container: toMsgDTOContainer toward the DTO and toMsgDacContainer
	 * toward the DAC.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTO770di toDTO(GpxDAC770di dac) throws WebException {
		// A null source yields null rather than an empty DTO, which is what the batch overloads
		// store for null elements.
		if ( dac == null ) {
			return null;
		}

		GpxDTO770di gpxDTO770di = new GpxDTO770di();
		// If proxy than return
		GpxDTO770di target = (GpxDTO770di) cdtMapper.resolveProxy( gpxDTO770di, dac );
		if ( target != null ) {
			return target;
		}

		gpxDTO770di.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		gpxDTO770di.setCRUD( dac.getCRUD() );
		gpxDTO770di.setPkid( dac.getPkid() );
		gpxDTO770di.setDataIns( dac.getDataIns() );
		// User ids are not copied as raw values: each goes through toCdtDTOUserLog, and toDAC
		// reverses this with resolve to Long.
		gpxDTO770di.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		gpxDTO770di.setDataUpd( dac.getDataUpd() );
		gpxDTO770di.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		gpxDTO770di.setCountUpd( dac.getCountUpd() );
		// The Cu770 reference becomes a lite primary-key DTO here; toDAC turns it back into a
		// GpxDACCu770 through resolve.
		gpxDTO770di.setCu770( cdtMapper.toCdtDTOPkLite( dac.getCu770() ) );
		gpxDTO770di.setCodRigo( dac.getCodRigo() );
		gpxDTO770di.setCfs001( dac.getCfs001() );
		gpxDTO770di.setCod002( dac.getCod002() );
		gpxDTO770di.setCod003( dac.getCod003() );
		gpxDTO770di.setImp005( dac.getImp005() );
		// Nested 770di entries go through this class's own collection overload, so every level is
		// mapped by the same rules, including the batch cache call.
		gpxDTO770di.setArray770di( toDTO( dac.getArray770di() ) );

		// Runs after every field has been set, so it works on the fully populated DTO.
		cdtMapper.resolveToString( gpxDTO770di, dac );

		return gpxDTO770di;
	}

	@Override
	public GpxDTO770di[] toDTO(GpxDAC770di[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		GpxDTO770di[] list = new GpxDTO770di[dacs.length];
		// Called once for the whole batch, before any element is converted. Indexes match the
		// input: three sources with a null in the middle give a three-slot array whose middle slot
		// is null.
		cdtMapper.loadUserLogCache( list, dacs );

		int i = 0;
		for ( GpxDAC770di gpxDAC770di : dacs ) {
			list[i] = toDTO( gpxDAC770di );
			i++;
		}

		return list;
	}

	@Override
	public List<GpxDTO770di> toDTO(List<GpxDAC770di> dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<GpxDTO770di> list = new ArrayList<GpxDTO770di>( dacs.size() );
		cdtMapper.loadUserLogCache( list, dacs );
		for ( GpxDAC770di gpxDAC770di : dacs ) {
			list.add( toDTO( gpxDAC770di ) );
		}

		return list;
	}

	@Override
	public List<GpxDTO770di> toDTOList(GpxDAC770di[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<GpxDTO770di> list = new ArrayList<GpxDTO770di>( dacs.length );
		cdtMapper.loadUserLogCache( list, dacs );
		for ( GpxDAC770di gpxDAC770di : dacs ) {
			list.add( toDTO( gpxDAC770di ) );
		}

		return list;
	}

	@Override
	public GpxDTO770di[] toDTOArray(List<GpxDAC770di> dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		GpxDTO770di[] list = new GpxDTO770di[dacs.size()];
		cdtMapper.loadUserLogCache( list, dacs );
		int i = 0;
		for ( GpxDAC770di gpxDAC770di : dacs ) {
			list[i] = toDTO( gpxDAC770di );
			i++;
		}

		return list;
	}

	@Override
	public GpxDAC770di toDAC(GpxDTO770di dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		// No object is built here: the target DAC comes from cdtMapper.lookup for this DTO, and
		// the fields below are written onto it.
		GpxDAC770di gpxDAC770di = cdtMapper.lookup( dto, GpxDAC770di.class );

		// Runs before the field copy, so any field it sets that is also copied below ends up with
		// the DTO's value.
		cdtMapper.resolveFakeProxy( dto, gpxDAC770di );

		gpxDAC770di.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );

		gpxDAC770di.setPkid( dto.getPkid() );
		gpxDAC770di.setCRUD( dto.getCRUD() );
		gpxDAC770di.setDataIns( dto.getDataIns() );
		gpxDAC770di.setDataUpd( dto.getDataUpd() );
		gpxDAC770di.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		gpxDAC770di.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		gpxDAC770di.setCountUpd( dto.getCountUpd() );
		gpxDAC770di.setCu770( cdtMapper.resolve( dto.getCu770(), GpxDACCu770.class ) );
		gpxDAC770di.setCodRigo( dto.getCodRigo() );
		gpxDAC770di.setCfs001( dto.getCfs001() );
		gpxDAC770di.setCod002( dto.getCod002() );
		gpxDAC770di.setCod003( dto.getCod003() );
		gpxDAC770di.setImp005( dto.getImp005() );
		gpxDAC770di.setArray770di( toDAC( dto.getArray770di() ) );

		// Runs last, after countUpd has been copied, so whatever it does to the target is not
		// overwritten by the plain copy.
		cdtMapper.resolveCountUpd( dto, gpxDAC770di );

		return gpxDAC770di;
	}

	@Override
	public GpxDAC770di[] toDAC(GpxDTO770di[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// The DAC direction makes no loadUserLogCache call; null DTO elements become null slots at
		// the same index.
		GpxDAC770di[] list = new GpxDAC770di[dtos.length];

		int i = 0;
		for ( GpxDTO770di gpxDTO770di : dtos ) {
			list[i] = toDAC( gpxDTO770di );
			i++;
		}

		return list;
	}

	@Override
	public List<GpxDAC770di> toDAC(List<GpxDTO770di> dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<GpxDAC770di> list = new ArrayList<GpxDAC770di>( dtos.size() );
		for ( GpxDTO770di gpxDTO770di : dtos ) {
			list.add( toDAC( gpxDTO770di ) );
		}

		return list;
	}

	@Override
	public List<GpxDAC770di> toDACList(GpxDTO770di[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<GpxDAC770di> list = new ArrayList<GpxDAC770di>( dtos.length );
		for ( GpxDTO770di gpxDTO770di : dtos ) {
			list.add( toDAC( gpxDTO770di ) );
		}

		return list;
	}

	@Override
	public GpxDAC770di[] toDACArray(List<GpxDTO770di> dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		GpxDAC770di[] list = new GpxDAC770di[dtos.size()];
		int i = 0;
		for ( GpxDTO770di gpxDTO770di : dtos ) {
			list[i] = toDAC( gpxDTO770di );
			i++;
		}

		return list;
	}

	@Override
	public GpxDAC770di copyFieldsFromDtoToDac(GpxDTO770di dto, GpxDAC770di dac) throws WebException {
		// Only dto is checked for null. The given dac is written in place and that same instance
		// is returned.
		if ( dto == null ) {
			return null;
		}

		// Same sequence as toDAC without the lookup: fake-proxy resolution first, then the field
		// copy, then resolveCountUpd.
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
		dac.setCodRigo( dto.getCodRigo() );
		dac.setCfs001( dto.getCfs001() );
		dac.setCod002( dto.getCod002() );
		dac.setCod003( dto.getCod003() );
		dac.setImp005( dto.getImp005() );
		dac.setArray770di( toDAC( dto.getArray770di() ) );

		cdtMapper.resolveCountUpd( dto, dac );

		return dac;
	}

}
