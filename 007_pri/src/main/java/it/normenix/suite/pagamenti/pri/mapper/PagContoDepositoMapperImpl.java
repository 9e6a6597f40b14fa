/*
 * The array and list methods each walk their input in order and delegate every element to toDTO or
 * toDAC. toDTO stops early when cdtMapper.resolveProxy answers non-null; otherwise it copies
 * importo, the dates, the notes and the run of id fields, converts the two user ids through
 * cdtMapper and ends with CdtMapper.resolveToString, and its batch forms call
 * cdtMapper.loadUserLogCache before the loop. toDAC reverses the user conversion and ends with
 * cdtMapper.resolveFakeProxy, and copyFieldsFromDtoToDac repeats the copies on a caller's object
 * without that final call.
 */
package it.normenix.suite.pagamenti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.contoDeposito.PagDTOContoDeposito;
import it.saga.pubblici.pagamenti.PagDACContoDeposito;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between PagDACContoDeposito and PagDTOContoDeposito in both directions, property by property where both sides
 * hold it. Every method returns null for null input; the array and list variants keep input order.
 */
public class PagContoDepositoMapperImpl extends PagContoDepositoMapper {

	/**
	 * Both helpers come from the MapStruct factory at construction and serve every method of this
	 * instance.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public PagDTOContoDeposito toDTO(PagDACContoDeposito dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		PagDTOContoDeposito target = new PagDTOContoDeposito();
		// On a non-null resolveProxy result the untouched target is returned, so none of the
		// properties below are copied.
		if ( cdtMapper.resolveProxy(target, dac) != null ) { return target; }
		// importo and the three dates are assigned directly, with no rounding, scaling or date
		// conversion.
		target.setImporto( dac.getImporto() );
		target.setData( dac.getData() );
		target.setDataRif( dac.getDataRif() );
		target.setDataReg( dac.getDataReg() );
		target.setFlgProceduraOrigine( dac.getFlgProceduraOrigine() );
		target.setNote( dac.getNote() );
		target.setNoteOperatore( dac.getNoteOperatore() );
		// The id fields from idAnagrafica to idDepositoNegato are copied as raw values with no
		// cdtMapper call, unlike the two user ids below.
		target.setIdAnagrafica( dac.getIdAnagrafica() );
		target.setIdPosizioneContabile( dac.getIdPosizioneContabile() );
		target.setIdDocumentoOrigine( dac.getIdDocumentoOrigine() );
		target.setIdDettaglioRiscossione( dac.getIdDettaglioRiscossione() );
		target.setIdPagamentoRiscossione( dac.getIdPagamentoRiscossione() );
		target.setIdRichiestaRimborso( dac.getIdRichiestaRimborso() );
		target.setIdDepositoNegato( dac.getIdDepositoNegato() );
		target.setDataIns( dac.getDataIns() );
		// Only the insert and update user ids are converted, into CdtDTOUserLog objects; toDAC
		// turns them back into Long ids.
		target.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		target.setDataUpd( dac.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		target.setCountUpd( dac.getCountUpd() );
		target.setPkid( dac.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		target.setCRUD( dac.getCRUD() );
		// Runs only after every property is set, and not at all when the proxy check returned
		// early.
		CdtMapper.resolveToString( target, dac );

		return target;
	}

	@Override
	public PagDTOContoDeposito[] toDTO(PagDACContoDeposito[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		// One slot per source element; a null element becomes a null slot, e.g. [a, null] gives
		// [dtoA, null].
		PagDTOContoDeposito[] tmp = new PagDTOContoDeposito[ dacs.length ];
		// Called once with the empty result and all sources, before any element is converted.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for ( PagDACContoDeposito item : dacs ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDTOContoDeposito> toDTO(List<PagDACContoDeposito> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		// List version of the same sequence: cache load, then toDTO per element in iteration
		// order.
		List<PagDTOContoDeposito> list = new ArrayList<PagDTOContoDeposito>( dacList.size() );
		cdtMapper.loadUserLogCache(list, dacList);
		for ( PagDACContoDeposito item : dacList ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public List<PagDTOContoDeposito> toDTOList(PagDACContoDeposito[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		// Array input, list output; order is index order.
		List<PagDTOContoDeposito> list = new ArrayList<PagDTOContoDeposito>( dacs.length );
		cdtMapper.loadUserLogCache(list, dacs);
		for ( PagDACContoDeposito item : dacs ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public PagDTOContoDeposito[] toDTOArray(List<PagDACContoDeposito> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		// The index i advances once per element, so slot i matches the i-th list element.
		PagDTOContoDeposito[] tmp = new PagDTOContoDeposito[ dacList.size() ];
		cdtMapper.loadUserLogCache(tmp, dacList);
		int i = 0;
		for ( PagDACContoDeposito item : dacList ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public PagDACContoDeposito toDAC(PagDTOContoDeposito dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		// A new DAC is always built and filled; this direction has no early return.
		PagDACContoDeposito target = new PagDACContoDeposito();
		target.setImporto( dto.getImporto() );
		target.setData( dto.getData() );
		target.setDataRif( dto.getDataRif() );
		target.setDataReg( dto.getDataReg() );
		target.setFlgProceduraOrigine( dto.getFlgProceduraOrigine() );
		target.setNote( dto.getNote() );
		target.setNoteOperatore( dto.getNoteOperatore() );
		// Plain id values pass back unchanged, mirroring toDTO.
		target.setIdAnagrafica( dto.getIdAnagrafica() );
		target.setIdPosizioneContabile( dto.getIdPosizioneContabile() );
		target.setIdDocumentoOrigine( dto.getIdDocumentoOrigine() );
		target.setIdDettaglioRiscossione( dto.getIdDettaglioRiscossione() );
		target.setIdPagamentoRiscossione( dto.getIdPagamentoRiscossione() );
		target.setIdRichiestaRimborso( dto.getIdRichiestaRimborso() );
		target.setIdDepositoNegato( dto.getIdDepositoNegato() );
		target.setDataIns( dto.getDataIns() );
		// resolve(..., Long.class) reduces each user DTO to its Long id.
		target.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		target.setDataUpd( dto.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		target.setCountUpd( dto.getCountUpd() );
		target.setPkid( dto.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		target.setCRUD( dto.getCRUD() );
		// Final step, after all properties are on target.
		cdtMapper.resolveFakeProxy( dto, target );

		return target;
	}

	@Override
	public PagDACContoDeposito[] toDAC(PagDTOContoDeposito[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// No loadUserLogCache in this direction; each element goes straight to toDAC and nulls
		// keep their position.
		PagDACContoDeposito[] tmp = new PagDACContoDeposito[ dtos.length ];
		int i = 0;
		for ( PagDTOContoDeposito item : dtos ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDACContoDeposito> toDAC(List<PagDTOContoDeposito> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		// Capacity preset to the list size; output follows the list's order.
		List<PagDACContoDeposito> list = new ArrayList<PagDACContoDeposito>( dtoList.size() );
		for ( PagDTOContoDeposito item : dtoList ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public List<PagDACContoDeposito> toDACList(PagDTOContoDeposito[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// Array-to-list variant, one toDAC call per element.
		List<PagDACContoDeposito> list = new ArrayList<PagDACContoDeposito>( dtos.length );
		for ( PagDTOContoDeposito item : dtos ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public PagDACContoDeposito[] toDACArray(List<PagDTOContoDeposito> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		// Array sized from dtoList.size() and filled in iteration order.
		PagDACContoDeposito[] tmp = new PagDACContoDeposito[ dtoList.size() ];
		int i = 0;
		for ( PagDTOContoDeposito item : dtoList ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	/**
	 * Overwrites each listed property of the caller's dac and returns that same object; a null dto
	 * returns null and leaves dac as it was, while a null dac with a non-null dto throws
	 * NullPointerException.
	 */
	@Override
	public PagDACContoDeposito copyFieldsFromDtoToDac(PagDTOContoDeposito dto, PagDACContoDeposito dac) throws WebException {
		if ( dto == null ) {
			return null;
		}

		dac.setImporto( dto.getImporto() );
		dac.setData( dto.getData() );
		dac.setDataRif( dto.getDataRif() );
		dac.setDataReg( dto.getDataReg() );
		dac.setFlgProceduraOrigine( dto.getFlgProceduraOrigine() );
		dac.setNote( dto.getNote() );
		dac.setNoteOperatore( dto.getNoteOperatore() );
		// The raw id fields are overwritten too, so a null id in dto clears the one dac held.
		dac.setIdAnagrafica( dto.getIdAnagrafica() );
		dac.setIdPosizioneContabile( dto.getIdPosizioneContabile() );
		dac.setIdDocumentoOrigine( dto.getIdDocumentoOrigine() );
		dac.setIdDettaglioRiscossione( dto.getIdDettaglioRiscossione() );
		dac.setIdPagamentoRiscossione( dto.getIdPagamentoRiscossione() );
		dac.setIdRichiestaRimborso( dto.getIdRichiestaRimborso() );
		dac.setIdDepositoNegato( dto.getIdDepositoNegato() );
		dac.setDataIns( dto.getDataIns() );
		dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		dac.setCountUpd( dto.getCountUpd() );
		dac.setPkid( dto.getPkid() );
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		// No resolveFakeProxy follows, unlike toDAC.
		dac.setCRUD( dto.getCRUD() );

		return dac;
	}
}
