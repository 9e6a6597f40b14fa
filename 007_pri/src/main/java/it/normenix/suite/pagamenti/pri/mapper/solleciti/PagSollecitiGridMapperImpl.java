/*
 * Copies PagDACSolleciti records to and from the grid DTO. The linked anagrafica and esitoNotifica
 * are reduced with toCdtDTOPkLite going to the DTO and rebuilt with cdtMapper.resolve as
 * An1DACAnagrafeUnica and MesDACEsiti coming back. The insert and update user ids go through
 * toCdtDTOUserLog in one direction and resolve(..., Long.class) in the other. toDTO and toDAC do
 * the field copying, and the array and list forms only loop over them. The DTO-side batches call
 * cdtMapper.loadUserLogCache once before their loop.
 */
package it.normenix.suite.pagamenti.pri.mapper.solleciti;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiGrid;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.messiComunali.MesDACEsiti;
import it.saga.pubblici.pagamenti.PagDACSolleciti;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between PagDACSolleciti and PagDTOSollecitiGrid (a reminder as a row of the search grid) in both directions, property by property where both sides
 * hold it. Every method returns null for null input; the array and list variants keep input order.
 */
public class PagSollecitiGridMapperImpl extends PagSollecitiGridMapper {

	/**
	 * Built through MapStruct's Mappers factory when this mapper is created. The linked records,
	 * audit users, proxy checks and batch pre-step all go through it.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public PagDTOSollecitiGrid toDTO(PagDACSolleciti dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		PagDTOSollecitiGrid target = new PagDTOSollecitiGrid();
		// If resolveProxy returns non-null, the empty target is returned at once, so none of the
		// fields below, including the audit users, is filled.
		if ( cdtMapper.resolveProxy(target, dac) != null ) { return target; }
		// anagrafica here and esitoNotifica below are the two linked records. Both are reduced
		// with toCdtDTOPkLite, and this class never maps them with its own toDTO.
		target.setAnagrafica( cdtMapper.toCdtDTOPkLite( dac.getAnagrafica() ) );
		target.setAppPrefix( dac.getAppPrefix() );
		target.setNumSollecito( dac.getNumSollecito() );
		target.setDataSollecito( dac.getDataSollecito() );
		target.setDataNotifica( dac.getDataNotifica() );
		target.setNumNotifica( dac.getNumNotifica() );
		target.setDataScadenza( dac.getDataScadenza() );
		target.setNote( dac.getNote() );
		target.setEsitoNotifica( cdtMapper.toCdtDTOPkLite( dac.getEsitoNotifica() ) );
		target.setDataIns( dac.getDataIns() );
		// The insert and update user ids pass through toCdtDTOUserLog. In the batch forms this
		// happens after the single loadUserLogCache call made before the loop.
		target.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		target.setDataUpd( dac.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		target.setCountUpd( dac.getCountUpd() );
		target.setPkid( dac.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		target.setCRUD( dac.getCRUD() );
		// Static call made after every field is set, so it receives the complete target with its
		// source.
		CdtMapper.resolveToString( target, dac );

		return target;
	}

	@Override
	public PagDTOSollecitiGrid[] toDTO(PagDACSolleciti[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		PagDTOSollecitiGrid[] tmp = new PagDTOSollecitiGrid[ dacs.length ];
		// Runs once with the unfilled array and all the sources before the per-element loop. Slots
		// follow input order, with null for a null element.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for ( PagDACSolleciti item : dacs ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDTOSollecitiGrid> toDTO(List<PagDACSolleciti> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		List<PagDTOSollecitiGrid> list = new ArrayList<PagDTOSollecitiGrid>( dacList.size() );
		cdtMapper.loadUserLogCache(list, dacList);
		for ( PagDACSolleciti item : dacList ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public List<PagDTOSollecitiGrid> toDTOList(PagDACSolleciti[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<PagDTOSollecitiGrid> list = new ArrayList<PagDTOSollecitiGrid>( dacs.length );
		cdtMapper.loadUserLogCache(list, dacs);
		for ( PagDACSolleciti item : dacs ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public PagDTOSollecitiGrid[] toDTOArray(List<PagDACSolleciti> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		PagDTOSollecitiGrid[] tmp = new PagDTOSollecitiGrid[ dacList.size() ];
		cdtMapper.loadUserLogCache(tmp, dacList);
		int i = 0;
		for ( PagDACSolleciti item : dacList ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public PagDACSolleciti toDAC(PagDTOSollecitiGrid dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		PagDACSolleciti target = new PagDACSolleciti();
		// Each linked field is resolved into the type passed as the second argument; anagrafica
		// comes back as An1DACAnagrafeUnica.
		target.setAnagrafica( cdtMapper.resolve( dto.getAnagrafica(), An1DACAnagrafeUnica.class ) );
		target.setAppPrefix( dto.getAppPrefix() );
		target.setNumSollecito( dto.getNumSollecito() );
		target.setDataSollecito( dto.getDataSollecito() );
		target.setDataNotifica( dto.getDataNotifica() );
		target.setNumNotifica( dto.getNumNotifica() );
		target.setDataScadenza( dto.getDataScadenza() );
		target.setNote( dto.getNote() );
		target.setEsitoNotifica( cdtMapper.resolve( dto.getEsitoNotifica(), MesDACEsiti.class ) );
		target.setDataIns( dto.getDataIns() );
		// Audit user ids come back as Long through resolve, the reverse of the toCdtDTOUserLog
		// calls in toDTO.
		target.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		target.setDataUpd( dto.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		target.setCountUpd( dto.getCountUpd() );
		target.setPkid( dto.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		target.setCRUD( dto.getCRUD() );
		// Runs after all fields are copied, with the DTO first and the new record second.
		cdtMapper.resolveFakeProxy( dto, target );

		return target;
	}

	/**
	 * The DAC-side batch forms call only toDAC per element; no step runs before their loops.
	 */
	@Override
	public PagDACSolleciti[] toDAC(PagDTOSollecitiGrid[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		PagDACSolleciti[] tmp = new PagDACSolleciti[ dtos.length ];
		int i = 0;
		for ( PagDTOSollecitiGrid item : dtos ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDACSolleciti> toDAC(List<PagDTOSollecitiGrid> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		List<PagDACSolleciti> list = new ArrayList<PagDACSolleciti>( dtoList.size() );
		for ( PagDTOSollecitiGrid item : dtoList ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public List<PagDACSolleciti> toDACList(PagDTOSollecitiGrid[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<PagDACSolleciti> list = new ArrayList<PagDACSolleciti>( dtos.length );
		for ( PagDTOSollecitiGrid item : dtos ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public PagDACSolleciti[] toDACArray(List<PagDTOSollecitiGrid> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		PagDACSolleciti[] tmp = new PagDACSolleciti[ dtoList.size() ];
		int i = 0;
		for ( PagDTOSollecitiGrid item : dtoList ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	/**
	 * Copies into the given dac and returns that same instance. A null dto returns null and leaves
	 * dac untouched. A null dac throws NullPointerException at the first setter. Unlike toDAC,
	 * this method does not call resolveFakeProxy.
	 */
	@Override
	public PagDACSolleciti copyFieldsFromDtoToDac(PagDTOSollecitiGrid dto, PagDACSolleciti dac) throws WebException {
		if ( dto == null ) {
			return null;
		}

		// Setters run without any condition, so null values in the DTO, including null links,
		// replace whatever the record held.
		dac.setAnagrafica( cdtMapper.resolve( dto.getAnagrafica(), An1DACAnagrafeUnica.class ) );
		dac.setAppPrefix( dto.getAppPrefix() );
		dac.setNumSollecito( dto.getNumSollecito() );
		dac.setDataSollecito( dto.getDataSollecito() );
		dac.setDataNotifica( dto.getDataNotifica() );
		dac.setNumNotifica( dto.getNumNotifica() );
		dac.setDataScadenza( dto.getDataScadenza() );
		dac.setNote( dto.getNote() );
		dac.setEsitoNotifica( cdtMapper.resolve( dto.getEsitoNotifica(), MesDACEsiti.class ) );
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
