/*
 * Converts between GpxDACTpscadfiltri and GpxDTOTpscadfiltri objects, either one at a time or
 * across arrays and lists. Each collection method allocates a result the size of its input and
 * fills it position by position with the single-object method, so null elements stay null in the
 * same place. The DAC-to-DTO collection methods first pass the whole result and source to
 * cdtMapper.loadUserLogCache. Plain fields are copied as they are, while audit users, messages and
 * references to other records go through cdtMapper and msgMessagesMapper. A null input at any
 * level returns null rather than an empty result.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTpscadfiltri;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.dac.GpxDACTpscadenze;
import it.saga.pubblici.personale.dac.GpxDACTpscadfiltri;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete implementation of GpxTpscadfiltriMapper; every public method overrides it and can throw
 * WebException from the helpers it delegates to.
 */
public class GpxTpscadfiltriMapperImpl extends GpxTpscadfiltriMapper {

	/**
	 * Helper for proxies, audit users, record references and the update count, obtained once per
	 * mapper instance from MapStruct's factory.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
	/**
	 * Converts the messages container in both directions.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

	@Override
	public GpxDTOTpscadfiltri toDTO(GpxDACTpscadfiltri source) throws WebException {
		if ( source == null ) {
			return null;
		}

		GpxDTOTpscadfiltri gpxDTOTpscadfiltri = new GpxDTOTpscadfiltri();
		// resolveProxy receives the fresh DTO and the source; when it returns an object, that
		// object is the result and none of the fields below are copied.
		GpxDTOTpscadfiltri target = (GpxDTOTpscadfiltri)cdtMapper.resolveProxy(gpxDTOTpscadfiltri, source);
		if ( target != null ) {
			return target;
		}

		gpxDTOTpscadfiltri.setMessages( msgMessagesMapper.toMsgDTOContainer( source.getMessages() ) );
		gpxDTOTpscadfiltri.setCRUD( source.getCRUD() );
		gpxDTOTpscadfiltri.setPkid( source.getPkid() );
		gpxDTOTpscadfiltri.setDataIns( source.getDataIns() );
		// Audit users go through the instance helper, while the record references below use the
		// static CdtMapper.toCdtDTOPkLite.
		gpxDTOTpscadfiltri.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( source.getIdUtenteIns() ) );
		gpxDTOTpscadfiltri.setDataUpd( source.getDataUpd() );
		gpxDTOTpscadfiltri.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( source.getIdUtenteUpd() ) );
		gpxDTOTpscadfiltri.setCountUpd( source.getCountUpd() );
		gpxDTOTpscadfiltri.setCodInfo( source.getCodInfo() );
		gpxDTOTpscadfiltri.setTpscadenze( CdtMapper.toCdtDTOPkLite( source.getTpscadenze() ) );
		gpxDTOTpscadfiltri.setMetaval( CdtMapper.toCdtDTOPkLite( source.getMetaval() ) );
		gpxDTOTpscadfiltri.setTprlav( CdtMapper.toCdtDTOPkLite( source.getTprlav() ) );
		gpxDTOTpscadfiltri.setTempId( source.getTempId() );
		// tempVal is mapped as a reference, like the three lookups above, whereas tempId is copied
		// as a plain value.
		gpxDTOTpscadfiltri.setTempVal( CdtMapper.toCdtDTOPkLite( source.getTempVal() ) );

		// Runs after every setter, so it sees the fully filled DTO.
		CdtMapper.resolveToString(gpxDTOTpscadfiltri, source);
		return gpxDTOTpscadfiltri;
	}

	@Override
	public GpxDTOTpscadfiltri[] toDTO(GpxDACTpscadfiltri[] sources) throws WebException {
		if ( sources == null ) {
			return null;
		}

		GpxDTOTpscadfiltri[] gpxDTOTpscadfiltriTmp = new GpxDTOTpscadfiltri[sources.length];
		// Called once, with the still-empty array and all sources, before any element is
		// converted, so its work comes before each toCdtDTOUserLog call in the loop. For three
		// sources the result has three slots, filled at indexes 0, 1 and 2 in source order.
		this.cdtMapper.loadUserLogCache(gpxDTOTpscadfiltriTmp, sources);
		int i = 0;
		for ( GpxDACTpscadfiltri gpxDACTpscadfiltri : sources ) {
			gpxDTOTpscadfiltriTmp[i] = toDTO( gpxDACTpscadfiltri );
			i++;
		}

		return gpxDTOTpscadfiltriTmp;
	}

	@Override
	public List<GpxDTOTpscadfiltri> toDTO(List<GpxDACTpscadfiltri> sources) throws WebException {
		if ( sources == null ) {
			return null;
		}

		List<GpxDTOTpscadfiltri> list = new ArrayList<>( sources.size() );
		// Same order as the array version; here the list starts empty and grows as each element is
		// added.
		this.cdtMapper.loadUserLogCache(list, sources);
		for ( GpxDACTpscadfiltri gpxDACTpscadfiltri : sources ) {
			list.add( toDTO( gpxDACTpscadfiltri ) );
		}

		return list;
	}

	@Override
	public List<GpxDTOTpscadfiltri> toDTOList(GpxDACTpscadfiltri[] sources) throws WebException {
		if ( sources == null ) {
			return null;
		}

		List<GpxDTOTpscadfiltri> list = new ArrayList<>( sources.length );
		this.cdtMapper.loadUserLogCache(list, sources);
		for ( GpxDACTpscadfiltri gpxDACTpscadfiltri : sources ) {
			list.add( toDTO( gpxDACTpscadfiltri ) );
		}

		return list;
	}

	@Override
	public GpxDTOTpscadfiltri[] toDTOArray(List<GpxDACTpscadfiltri> sources) throws WebException {
		if ( sources == null ) {
			return null;
		}

		// The array is sized from the list up front, so the loop fills slots 0 to size-1 in
		// iteration order.
		GpxDTOTpscadfiltri[] gpxDTOTpscadfiltriTmp = new GpxDTOTpscadfiltri[sources.size()];
		this.cdtMapper.loadUserLogCache(gpxDTOTpscadfiltriTmp, sources);
		int i = 0;
		for ( GpxDACTpscadfiltri gpxDACTpscadfiltri : sources ) {
			gpxDTOTpscadfiltriTmp[i] = toDTO( gpxDACTpscadfiltri );
			i++;
		}

		return gpxDTOTpscadfiltriTmp;
	}

	@Override
	public GpxDACTpscadfiltri toDAC(GpxDTOTpscadfiltri dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		// The target comes from cdtMapper.lookup rather than a constructor, so this method relies
		// on it for a usable instance before the setters run.
		GpxDACTpscadfiltri gpxDACTpscadfiltri = this.cdtMapper.lookup(dto, GpxDACTpscadfiltri.class);

		// Applied before any field is written, so the setters below override anything it sets on
		// the same fields.
		this.cdtMapper.resolveFakeProxy( dto, gpxDACTpscadfiltri );

		gpxDACTpscadfiltri.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		gpxDACTpscadfiltri.setPkid( dto.getPkid() );
		gpxDACTpscadfiltri.setCRUD( dto.getCRUD() );
		gpxDACTpscadfiltri.setDataIns( dto.getDataIns() );
		gpxDACTpscadfiltri.setDataUpd( dto.getDataUpd() );
		// Audit users come back as Long ids through resolve.
		gpxDACTpscadfiltri.setIdUtenteIns( this.cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
		gpxDACTpscadfiltri.setIdUtenteUpd( this.cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
		gpxDACTpscadfiltri.setCountUpd( dto.getCountUpd() );
		gpxDACTpscadfiltri.setCodInfo( dto.getCodInfo() );
		gpxDACTpscadfiltri.setTpscadenze(this.cdtMapper.resolve(dto.getTpscadenze(), GpxDACTpscadenze.class));
		gpxDACTpscadfiltri.setMetaval(this.cdtMapper.resolve(dto.getMetaval(), GpxDACMetaval.class));
		gpxDACTpscadfiltri.setTprlav(this.cdtMapper.resolve(dto.getTprlav(), GpxDACTprlav.class));
		gpxDACTpscadfiltri.setTempId( dto.getTempId() );
		// tempVal resolves to the base key class, not to a specific DAC type like the three
		// references above.
		gpxDACTpscadfiltri.setTempVal(this.cdtMapper.resolve(dto.getTempVal(), CdtDACPkBaseClass.class));

		// Runs last, after setCountUpd, so nothing below overwrites its handling of the count.
		CdtMapper.resolveCountUpd( dto, gpxDACTpscadfiltri );
		return gpxDACTpscadfiltri;
	}

	@Override
	public GpxDACTpscadfiltri[] toDAC(GpxDTOTpscadfiltri[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// DTO-to-DAC collections skip loadUserLogCache and only loop over toDAC; a null element
		// gives a null slot.
		GpxDACTpscadfiltri[] gpxDACTpscadfiltriTmp = new GpxDACTpscadfiltri[dtos.length];
		int i = 0;
		for ( GpxDTOTpscadfiltri gpxDTOTpscadfiltri : dtos ) {
			gpxDACTpscadfiltriTmp[i] = toDAC( gpxDTOTpscadfiltri );
			i++;
		}

		return gpxDACTpscadfiltriTmp;
	}

	@Override
	public List<GpxDACTpscadfiltri> toDAC(List<GpxDTOTpscadfiltri> dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<GpxDACTpscadfiltri> list = new ArrayList<>( dtos.size() );
		for ( GpxDTOTpscadfiltri gpxDTOTpscadfiltri : dtos ) {
			list.add( toDAC( gpxDTOTpscadfiltri ) );
		}

		return list;
	}

	@Override
	public List<GpxDACTpscadfiltri> toDACList(GpxDTOTpscadfiltri[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<GpxDACTpscadfiltri> list = new ArrayList<>( dtos.length );
		for ( GpxDTOTpscadfiltri gpxDTOTpscadfiltri : dtos ) {
			list.add( toDAC( gpxDTOTpscadfiltri ) );
		}

		return list;
	}

	@Override
	public GpxDACTpscadfiltri[] toDACArray(List<GpxDTOTpscadfiltri> dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		GpxDACTpscadfiltri[] gpxDACTpscadfiltriTmp = new GpxDACTpscadfiltri[dtos.size()];
		int i = 0;
		for ( GpxDTOTpscadfiltri gpxDTOTpscadfiltri : dtos ) {
			gpxDACTpscadfiltriTmp[i] = toDAC( gpxDTOTpscadfiltri );
			i++;
		}

		return gpxDACTpscadfiltriTmp;
	}

	/**
	 * Writes the same fields as toDAC, but into the caller's dac instead of a looked-up instance;
	 * keep the two mappings in step when adding a field.
	 */
	@Override
	public GpxDACTpscadfiltri copyFieldsFromDtoToDac(GpxDTOTpscadfiltri dto, GpxDACTpscadfiltri dac) throws WebException {
		// A null dto leaves dac unchanged and returns null, not dac.
		if ( dto == null ) {
			return null;
		}

		this.cdtMapper.resolveFakeProxy( dto, dac );

		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setPkid( dto.getPkid() );
		dac.setCRUD( dto.getCRUD() );
		dac.setDataIns( dto.getDataIns() );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteIns( this.cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
		dac.setIdUtenteUpd( this.cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
		dac.setCountUpd( dto.getCountUpd() );
		dac.setCodInfo( dto.getCodInfo() );
		dac.setTpscadenze(this.cdtMapper.resolve(dto.getTpscadenze(), GpxDACTpscadenze.class));
		dac.setMetaval(this.cdtMapper.resolve(dto.getMetaval(), GpxDACMetaval.class));
		dac.setTprlav(this.cdtMapper.resolve(dto.getTprlav(), GpxDACTprlav.class));
		dac.setTempId( dto.getTempId() );
		dac.setTempVal(this.cdtMapper.resolve(dto.getTempVal(), CdtDACPkBaseClass.class));

		CdtMapper.resolveCountUpd( dto, dac );
		return dac;
	}
}
