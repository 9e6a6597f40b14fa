/*
 * Converts ValDACTipoNotaScheda records to ValDTOTipoNotaScheda and back, one object at a time or
 * as arrays and lists. Each batch method allocates a result of the input's size, walks the input
 * in order and hands each element to the single-object toDTO or toDAC. As a result, a null element
 * yields a null slot and the order is preserved. Batches that go towards DTOs first pass the empty
 * result and the whole source to cdtMapper.loadUserLogCache; batches that go towards DACs do not.
 * Every call on an instance shares the two helper mappers held in fields.
 */
package it.normenix.suite.valutazione.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.valutazione.pri.dto.ValDTOTipoNotaScheda;
import it.saga.pubblici.valutazione.dac.ValDACSchedaProgetto;
import it.saga.pubblici.valutazione.dac.ValDACTipoNota;
import it.saga.pubblici.valutazione.dac.ValDACTipoNotaScheda;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class ValTipoNotaSchedaMapperImpl extends ValTipoNotaSchedaMapper {

	/**
	 * Handles audit user fields, proxy resolution and reference resolution for both directions.
	 * The lite primary-key conversion in toDTO is instead called statically on the CdtMapper
	 * class.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
	/**
	 * Converts the messages container: to the DTO form in toDTO, to the DAC form in toDAC and
	 * copyFieldsFromDtoToDac.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Null input gives null. If resolveProxy returns a non-null DTO for the fresh instance and
	 * this DAC, that object is returned as it is and none of the fields below are copied. The
	 * field-by-field copy happens only when resolveProxy returns null.
	 */
	@Override
	public ValDTOTipoNotaScheda toDTO(ValDACTipoNotaScheda dac ) throws WebException  {
		if ( dac == null ) {
			return null;
		}

		ValDTOTipoNotaScheda valDTOTipoNotaScheda = new ValDTOTipoNotaScheda();
		ValDTOTipoNotaScheda target = cdtMapper.resolveProxy(valDTOTipoNotaScheda, dac );
		if ( target != null ) {
			return target;
		}

		valDTOTipoNotaScheda.setMessages( msgMessagesMapper.toMsgDTOContainer(dac.getMessages() ));
		valDTOTipoNotaScheda.setCRUD( dac.getCRUD() );
		valDTOTipoNotaScheda.setPkid( dac.getPkid() );
		valDTOTipoNotaScheda.setDataIns( dac.getDataIns() );
		// Creator and updater ids go through toCdtDTOUserLog. When this method is reached from a
		// batch method, loadUserLogCache has already been called once for the whole batch.
		valDTOTipoNotaScheda.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		valDTOTipoNotaScheda.setDataUpd( dac.getDataUpd() );
		valDTOTipoNotaScheda.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		valDTOTipoNotaScheda.setCountUpd( dac.getCountUpd() );
		// References become lite primary-key DTOs rather than full nested DTOs. toDAC turns them
		// back through cdtMapper.resolve.
		valDTOTipoNotaScheda.setTipoNota( CdtMapper.toCdtDTOPkLite( dac.getTipoNota() ) );
		valDTOTipoNotaScheda.setSchedaProgetto( CdtMapper.toCdtDTOPkLite( dac.getSchedaProgetto() ) );

		return valDTOTipoNotaScheda;
	}

	/**
	 * Example: three DACs with a null in the middle give a DTO array of length three with null at
	 * index 1. An empty array gives an empty array, yet loadUserLogCache still runs once.
	 */
	@Override
	public ValDTOTipoNotaScheda[] toDTO(ValDACTipoNotaScheda[] dacs ) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		ValDTOTipoNotaScheda[] valDTOTipoNotaSchedaTmp = new ValDTOTipoNotaScheda[dacs.length];
		// Called a single time, with the target still empty, before any element reaches toDTO.
		cdtMapper.loadUserLogCache( valDTOTipoNotaSchedaTmp, dacs );

		int i = 0;
		for ( ValDACTipoNotaScheda valDACTipoNotaScheda : dacs ) {
			valDTOTipoNotaSchedaTmp[i] = toDTO( valDACTipoNotaScheda );
			i++;
		}

		return valDTOTipoNotaSchedaTmp;
	}

	/**
	 * Same steps as the array version, producing an ArrayList in input order.
	 */
	@Override
	public List<ValDTOTipoNotaScheda> toDTO(List<ValDACTipoNotaScheda> dacs ) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<ValDTOTipoNotaScheda> list = new ArrayList<ValDTOTipoNotaScheda>( dacs.size() );
		cdtMapper.loadUserLogCache( list, dacs );
		for ( ValDACTipoNotaScheda valDACTipoNotaScheda : dacs ) {
			list.add( toDTO( valDACTipoNotaScheda ) );
		}

		return list;
	}

	@Override
	public List<ValDTOTipoNotaScheda> toDTOList(ValDACTipoNotaScheda[] dacs ) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<ValDTOTipoNotaScheda> list = new ArrayList<ValDTOTipoNotaScheda>( dacs.length );
		cdtMapper.loadUserLogCache( list, dacs );
		for ( ValDACTipoNotaScheda valDACTipoNotaScheda : dacs ) {
			list.add( toDTO( valDACTipoNotaScheda ) );
		}

		return list;
	}

	@Override
	public ValDTOTipoNotaScheda[] toDTOArray(List<ValDACTipoNotaScheda> dacs ) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		ValDTOTipoNotaScheda[] valDTOTipoNotaSchedaTmp = new ValDTOTipoNotaScheda[dacs.size()];
		cdtMapper.loadUserLogCache( valDTOTipoNotaSchedaTmp, dacs );

		int i = 0;
		for ( ValDACTipoNotaScheda valDACTipoNotaScheda : dacs ) {
			valDTOTipoNotaSchedaTmp[i] = toDTO( valDACTipoNotaScheda );
			i++;
		}

		return valDTOTipoNotaSchedaTmp;
	}

	/**
	 * Builds a new DAC. The user fields are resolved back to Long and the two references to their
	 * DAC classes through cdtMapper.resolve, so the target type passed here must match the setter.
	 * The field set must stay in step with copyFieldsFromDtoToDac, which writes the same fields
	 * into an existing object.
	 */
	@Override
	public ValDACTipoNotaScheda toDAC(ValDTOTipoNotaScheda dto ) throws WebException {
		if ( dto == null ) {
			return null;
		}

		ValDACTipoNotaScheda valDACTipoNotaScheda = new ValDACTipoNotaScheda();

		valDACTipoNotaScheda.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		valDACTipoNotaScheda.setPkid(dto.getPkid());
		valDACTipoNotaScheda.setCRUD(dto.getCRUD());
		valDACTipoNotaScheda.setDataIns(dto.getDataIns());
		valDACTipoNotaScheda.setDataUpd(dto.getDataUpd());
		valDACTipoNotaScheda.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		valDACTipoNotaScheda.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		valDACTipoNotaScheda.setCountUpd(dto.getCountUpd());
		valDACTipoNotaScheda.setTipoNota(cdtMapper.resolve(dto.getTipoNota(), ValDACTipoNota.class ));
		valDACTipoNotaScheda.setSchedaProgetto(cdtMapper.resolve(dto.getSchedaProgetto(), ValDACSchedaProgetto.class ));

		return valDACTipoNotaScheda;
	}

	/**
	 * Batches towards DACs skip loadUserLogCache. They only size the result, keep the order and
	 * map null elements to null.
	 */
	@Override
	public ValDACTipoNotaScheda[] toDAC(ValDTOTipoNotaScheda[] dtos ) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		ValDACTipoNotaScheda[] valDACTipoNotaSchedaTmp = new ValDACTipoNotaScheda[dtos.length];

		int i = 0;
		for ( ValDTOTipoNotaScheda valDTOTipoNotaScheda : dtos ) {
			valDACTipoNotaSchedaTmp[i] = toDAC( valDTOTipoNotaScheda );
			i++;
		}

		return valDACTipoNotaSchedaTmp;
	}

	@Override
	public List<ValDACTipoNotaScheda> toDAC(List<ValDTOTipoNotaScheda> dtos ) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<ValDACTipoNotaScheda> list = new ArrayList<ValDACTipoNotaScheda>( dtos.size() );
		for ( ValDTOTipoNotaScheda valDTOTipoNotaScheda : dtos ) {
			list.add( toDAC( valDTOTipoNotaScheda ) );
		}

		return list;
	}

	@Override
	public List<ValDACTipoNotaScheda> toDACList(ValDTOTipoNotaScheda[] dtos ) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<ValDACTipoNotaScheda> list = new ArrayList<ValDACTipoNotaScheda>( dtos.length );
		for ( ValDTOTipoNotaScheda valDTOTipoNotaScheda : dtos ) {
			list.add( toDAC( valDTOTipoNotaScheda ) );
		}

		return list;
	}

	@Override
	public ValDACTipoNotaScheda[] toDACArray(List<ValDTOTipoNotaScheda> dtos ) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		ValDACTipoNotaScheda[] valDACTipoNotaSchedaTmp = new ValDACTipoNotaScheda[dtos.size()];

		int i = 0;
		for ( ValDTOTipoNotaScheda valDTOTipoNotaScheda : dtos ) {
			valDACTipoNotaSchedaTmp[i] = toDAC( valDTOTipoNotaScheda );
			i++;
		}

		return valDACTipoNotaSchedaTmp;
	}

	/**
	 * Overwrites every mapped field of the caller's dac and returns that same object. A null dto
	 * leaves dac untouched and returns null. A non-null dto with a null dac throws
	 * NullPointerException at the first setter.
	 */
	@Override
	public ValDACTipoNotaScheda copyFieldsFromDtoToDac(ValDTOTipoNotaScheda dto, ValDACTipoNotaScheda dac ) throws WebException {
		if ( dto == null ) {
			return null;
		}

		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setTipoNota(cdtMapper.resolve(dto.getTipoNota(), ValDACTipoNota.class ));
		dac.setSchedaProgetto(cdtMapper.resolve(dto.getSchedaProgetto(), ValDACSchedaProgetto.class ));

		return dac;
	}


}
