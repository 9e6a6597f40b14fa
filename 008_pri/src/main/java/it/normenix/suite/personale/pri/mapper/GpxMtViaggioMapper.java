/*
 * Converts trip records between the GpxDACMtViaggio data-access form and the GpxDTOMtViaggio
 * transfer form, field by field, for single objects, arrays and lists. Every overload returns null
 * for null input. The array and list overloads only loop over the single-object methods. The
 * DAC-to-DTO overloads first call cdtMapper.loadUserLogCache on the empty target and the source.
 * Departure and arrival municipalities become CdtDTOStaticIdLite objects on the way out and are
 * rebuilt as TerDACComuni holding only pkid and staticId on the way back.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtViaggio;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.personale.dac.GpxDACMtMezzo;
import it.saga.pubblici.personale.dac.GpxDACMtMissione;
import it.saga.pubblici.personale.dac.GpxDACMtViaggio;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(uses = {
		CdtMapper.class
		,MsgMessagesMapper.class
})
public abstract class GpxMtViaggioMapper implements DacDtoMapper<GpxDACMtViaggio, GpxDTOMtViaggio>{

	// Mappers.getMapper builds this instance when the mapper object is created, so it is usable in
	// any method without injection; it handles proxies, user-log conversion, reference resolution
	// and the user-log cache.
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	// Converts the message container in both directions: toMsgDTOContainer for DTOs and
	// toMsgDacContainer for DACs.
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOMtViaggio toDTO(GpxDACMtViaggio dac) throws WebException {
		if ( dac == null ) {
			return null;
		}
		// These calls run before the null-proxy check, so they happen even when a proxy is
		// returned; the comunepart and comunearr getters read further down see whatever state they
		// leave on dac.
		dac.selComunepart();
		dac.selComunearr();
		GpxDTOMtViaggio gpxDTOMtViaggio = new GpxDTOMtViaggio();
		// A non-null result from resolveProxy is returned as is: none of the field copies below
		// run and the freshly created DTO is discarded.
		GpxDTOMtViaggio proxy = cdtMapper.resolveProxy( gpxDTOMtViaggio, dac );
		if ( proxy != null ) {
			return proxy;
		}
		gpxDTOMtViaggio.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		gpxDTOMtViaggio.setCRUD( dac.getCRUD() );
		gpxDTOMtViaggio.setPkid( dac.getPkid() );
		gpxDTOMtViaggio.setDataIns( dac.getDataIns() );
		// Insert and update user ids become CdtDTOUserLog objects; in the collection overloads
		// this runs after loadUserLogCache has been called for the whole batch.
		gpxDTOMtViaggio.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		gpxDTOMtViaggio.setDataUpd( dac.getDataUpd() );
		gpxDTOMtViaggio.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		gpxDTOMtViaggio.setCountUpd( dac.getCountUpd() );
		gpxDTOMtViaggio.setCodTipoviaggio( dac.getCodTipoviaggio() );
		gpxDTOMtViaggio.setDtaPartenza( dac.getDtaPartenza() );
		gpxDTOMtViaggio.setOraPartenza( dac.getOraPartenza() );
		gpxDTOMtViaggio.setDesLocalitapart( dac.getDesLocalitapart() );
		gpxDTOMtViaggio.setDtaArrivo( dac.getDtaArrivo() );
		gpxDTOMtViaggio.setOraArrivo( dac.getOraArrivo() );
		gpxDTOMtViaggio.setDesLocalitaarr( dac.getDesLocalitaarr() );
		gpxDTOMtViaggio.setDesNote( dac.getDesNote() );
		gpxDTOMtViaggio.setDesNote2( dac.getDesNote2() );
		gpxDTOMtViaggio.setDesNote3( dac.getDesNote3() );
		// The mission reference is reduced to a lite key object by the static helper; the vehicle
		// reference gets the same treatment further down.
		gpxDTOMtViaggio.setMtMissione( CdtMapper.toCdtDTOPkLite( dac.getMtMissione() ) );
		it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite cdtDTOStaticIdLite = null;
		// The municipality is copied only when both the object and its pkid are non-null. For
		// example, a comunepart with a null pkid but a set staticId maps to null, and its
		// descriptions are lost. Des, Des2 and Des3 land in asString, asString2 and asString3.
		if ( dac.getComunepart() != null && dac.getComunepart().getPkid() != null ) {
			cdtDTOStaticIdLite = new it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite();
			cdtDTOStaticIdLite.setPkid( dac.getComunepart().getPkid() );
			cdtDTOStaticIdLite.setStaticId( dac.getComunepart().getStaticId() );
			cdtDTOStaticIdLite.setHCod( dac.getComunepart().getHCod() );
			cdtDTOStaticIdLite.setAsString( dac.getComunepart().getDes() );
			cdtDTOStaticIdLite.setAsString2( dac.getComunepart().getDes2() );
			cdtDTOStaticIdLite.setAsString3( dac.getComunepart().getDes3() );
		}
		gpxDTOMtViaggio.setComunepart( cdtDTOStaticIdLite );
		it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite cdtDTOStaticIdLite1 = null;
		// Arrival municipality follows the same rule: a null object or a null pkid leaves
		// comunearr null.
		if ( dac.getComunearr() != null && dac.getComunearr().getPkid() != null ) {
			cdtDTOStaticIdLite1 = new it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite();
			cdtDTOStaticIdLite1.setPkid( dac.getComunearr().getPkid() );
			cdtDTOStaticIdLite1.setStaticId( dac.getComunearr().getStaticId() );
			cdtDTOStaticIdLite1.setHCod( dac.getComunearr().getHCod() );
			cdtDTOStaticIdLite1.setAsString( dac.getComunearr().getDes() );
			cdtDTOStaticIdLite1.setAsString2( dac.getComunearr().getDes2() );
			cdtDTOStaticIdLite1.setAsString3( dac.getComunearr().getDes3() );
		}
		gpxDTOMtViaggio.setComunearr( cdtDTOStaticIdLite1 );
		gpxDTOMtViaggio.setMtMezzo( CdtMapper.toCdtDTOPkLite( dac.getMtMezzo() ) );
		// Runs last, after every field has been set, so it works on the fully populated DTO.
		CdtMapper.resolveToString( gpxDTOMtViaggio, dac );
		return gpxDTOMtViaggio;
	}

	@Override
	public GpxDTOMtViaggio[] toDTO(GpxDACMtViaggio[] dac) throws WebException {
		if ( dac == null ) {
			return null;
		}
		// The array has the same length as the input. Null elements give null entries, because
		// toDTO(null) returns null, and empty input gives an empty array.
		GpxDTOMtViaggio[] launch = new GpxDTOMtViaggio[ dac.length ];
		// The cache is loaded once, with the still-empty target and the source, before any element
		// is converted.
		cdtMapper.loadUserLogCache( launch, dac );
		int indx = 0;
		for ( GpxDACMtViaggio gpxDACMtViaggio : dac ) {
			launch[ indx ] = toDTO( gpxDACMtViaggio );
			++indx;
		}
		return launch;
	}

	@Override
	public List<GpxDTOMtViaggio> toDTO(List<GpxDACMtViaggio> dac) throws WebException {
		if ( dac == null ) {
			return null;
		}
		// The list is presized to the source size and the cache is loaded before the loop, as in
		// the array overload.
		List<GpxDTOMtViaggio> launch = new ArrayList<>( dac.size() );
		cdtMapper.loadUserLogCache( launch, dac );
		for ( GpxDACMtViaggio gpxDACMtViaggio : dac ) {
			launch.add( toDTO( gpxDACMtViaggio ) );
		}
		return launch;
	}

	@Override
	public List<GpxDTOMtViaggio> toDTOList(GpxDACMtViaggio[] dac) throws WebException {
		if ( dac == null ) {
			return null;
		}
		List<GpxDTOMtViaggio> launch = new ArrayList<>( dac.length );
		// Same order for array input: the cache is loaded first, then each element is mapped in
		// turn.
		cdtMapper.loadUserLogCache( launch, dac );
		for ( GpxDACMtViaggio gpxDACMtViaggio : dac ) {
			launch.add( toDTO( gpxDACMtViaggio ) );
		}
		return launch;
	}

	@Override
	public GpxDTOMtViaggio[] toDTOArray(List<GpxDACMtViaggio> dac) throws WebException {
		if ( dac == null ) {
			return null;
		}
		GpxDTOMtViaggio[] launch = new GpxDTOMtViaggio[ dac.size() ];
		// List input with array output: the cache call again comes before the index-driven loop.
		cdtMapper.loadUserLogCache( launch, dac );
		int indx = 0;
		for ( GpxDACMtViaggio gpxDACMtViaggio : dac ) {
			launch[ indx ] = toDTO( gpxDACMtViaggio );
			++indx;
		}
		return launch;
	}

	@Override
	public GpxDACMtViaggio toDAC(GpxDTOMtViaggio dto) throws WebException {
		if ( dto == null ) {
			return null;
		}
		GpxDACMtViaggio gpxDACMtViaggio = new GpxDACMtViaggio();
		// Runs before any setter, so any field it sets that is also copied below ends up holding
		// the DTO's value.
		cdtMapper.resolveFakeProxy( dto, gpxDACMtViaggio );
		gpxDACMtViaggio.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		gpxDACMtViaggio.setPkid( dto.getPkid() );
		gpxDACMtViaggio.setCRUD( dto.getCRUD() );
		gpxDACMtViaggio.setDataIns( dto.getDataIns() );
		gpxDACMtViaggio.setDataUpd( dto.getDataUpd() );
		// User-log objects are resolved back to plain Long ids, the reverse of toCdtDTOUserLog in
		// toDTO.
		gpxDACMtViaggio.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		gpxDACMtViaggio.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		gpxDACMtViaggio.setCountUpd( dto.getCountUpd() );
		gpxDACMtViaggio.setCodTipoviaggio( dto.getCodTipoviaggio() );
		gpxDACMtViaggio.setDtaPartenza( dto.getDtaPartenza() );
		gpxDACMtViaggio.setOraPartenza( dto.getOraPartenza() );
		gpxDACMtViaggio.setDesLocalitapart( dto.getDesLocalitapart() );
		gpxDACMtViaggio.setDtaArrivo( dto.getDtaArrivo() );
		gpxDACMtViaggio.setOraArrivo( dto.getOraArrivo() );
		gpxDACMtViaggio.setDesLocalitaarr( dto.getDesLocalitaarr() );
		gpxDACMtViaggio.setDesNote( dto.getDesNote() );
		gpxDACMtViaggio.setDesNote2( dto.getDesNote2() );
		gpxDACMtViaggio.setDesNote3( dto.getDesNote3() );
		// Lite references are turned back into GpxDACMtMissione and GpxDACMtMezzo through
		// cdtMapper.resolve.
		gpxDACMtViaggio.setMtMissione( cdtMapper.resolve( dto.getMtMissione(), GpxDACMtMissione.class ) );
		TerDACComuni terDACComuni = null;
		// Unlike toDTO, a non-null municipality is rebuilt even when its pkid is null. Only pkid
		// and staticId are carried; hCod and the asString descriptions are not copied back. For
		// example, pkid 5 with a staticId gives a TerDACComuni holding just those two values.
		if ( dto.getComunepart() != null ) {
			terDACComuni = new TerDACComuni();
			terDACComuni.setPkid( dto.getComunepart().getPkid() );
			terDACComuni.setStaticId( dto.getComunepart().getStaticId() );
		}
		gpxDACMtViaggio.setComunepart( terDACComuni );
		TerDACComuni terDACComuni1 = null;
		if ( dto.getComunearr() != null ) {
			terDACComuni1 = new TerDACComuni();
			terDACComuni1.setPkid( dto.getComunearr().getPkid() );
			terDACComuni1.setStaticId( dto.getComunearr().getStaticId() );
		}
		gpxDACMtViaggio.setComunearr( terDACComuni1 );
		gpxDACMtViaggio.setMtMezzo( cdtMapper.resolve( dto.getMtMezzo(), GpxDACMtMezzo.class ) );
		return gpxDACMtViaggio;
	}

	@Override
	public GpxDACMtViaggio[] toDAC(GpxDTOMtViaggio[] dto) throws WebException {
		if ( dto == null ) {
			return null;
		}
		// The DTO-to-DAC collection overloads load no cache; each element goes straight through
		// toDAC.
		GpxDACMtViaggio[] launch = new GpxDACMtViaggio[ dto.length ];
		int indx = 0;
		for ( GpxDTOMtViaggio gpxDTOMtViaggio : dto ) {
			launch[ indx ] = toDAC( gpxDTOMtViaggio );
			++indx;
		}
		return launch;
	}

	@Override
	public List<GpxDACMtViaggio> toDAC(List<GpxDTOMtViaggio> dto) throws WebException {
		if ( dto == null ) {
			return null;
		}
		List<GpxDACMtViaggio> launch = new ArrayList<>( dto.size() );
		for ( GpxDTOMtViaggio gpxDTOMtViaggio : dto ) {
			launch.add( toDAC( gpxDTOMtViaggio ) );
		}
		return launch;
	}

	@Override
	public List<GpxDACMtViaggio> toDACList(GpxDTOMtViaggio[] dto) throws WebException {
		if ( dto == null ) {
			return null;
		}
		List<GpxDACMtViaggio> launch = new ArrayList<>( dto.length );
		for ( GpxDTOMtViaggio gpxDTOMtViaggio : dto ) {
			launch.add( toDAC( gpxDTOMtViaggio ) );
		}
		return launch;
	}

	@Override
	public GpxDACMtViaggio[] toDACArray(List<GpxDTOMtViaggio> dto) throws WebException {
		if ( dto == null ) {
			return null;
		}
		GpxDACMtViaggio[] launch = new GpxDACMtViaggio[ dto.size() ];
		int indx = 0;
		for ( GpxDTOMtViaggio gpxDTOMtViaggio : dto ) {
			launch[ indx ] = toDAC( gpxDTOMtViaggio );
			++indx;
		}
		return launch;
	}

	@Override
	public GpxDACMtViaggio copyFieldsFromDtoToDac(GpxDTOMtViaggio dto, GpxDACMtViaggio dac) throws WebException {
		if ( dto == null ) {
			return null;
		}
		cdtMapper.resolveFakeProxy( dto, dac );
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setPkid( dto.getPkid() );
		dac.setCRUD( dto.getCRUD() );
		dac.setDataIns( dto.getDataIns() );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		dac.setCountUpd( dto.getCountUpd() );
		dac.setCodTipoviaggio( dto.getCodTipoviaggio() );
		dac.setDtaPartenza( dto.getDtaPartenza() );
		dac.setOraPartenza( dto.getOraPartenza() );
		dac.setDesLocalitapart( dto.getDesLocalitapart() );
		dac.setDtaArrivo( dto.getDtaArrivo() );
		dac.setOraArrivo( dto.getOraArrivo() );
		dac.setDesLocalitaarr( dto.getDesLocalitaarr() );
		dac.setDesNote( dto.getDesNote() );
		dac.setDesNote2( dto.getDesNote2() );
		dac.setDesNote3( dto.getDesNote3() );
		dac.setMtMissione( cdtMapper.resolve( dto.getMtMissione(), GpxDACMtMissione.class ) );
		TerDACComuni terDACComuni = null;
		if ( dto.getComunepart() != null ) {
			terDACComuni = new TerDACComuni();
			terDACComuni.setPkid( dto.getComunepart().getPkid() );
			terDACComuni.setStaticId( dto.getComunepart().getStaticId() );
		}
		dac.setComunepart( terDACComuni );
		TerDACComuni terDACComuni1 = null;
		if ( dto.getComunearr() != null ) {
			terDACComuni1 = new TerDACComuni();
			terDACComuni1.setPkid( dto.getComunearr().getPkid() );
			terDACComuni1.setStaticId( dto.getComunearr().getStaticId() );
		}
		dac.setComunearr( terDACComuni1 );
		dac.setMtMezzo( cdtMapper.resolve( dto.getMtMezzo(), GpxDACMtMezzo.class ) );
		return dac;
	}

}
