/*
 * Converts between the PagDACImportPagamenti class and the PagDTOElencoPagamentiNonCollegati
 * class, copying only the properties both sides hold. The one renamed pair runs from nominativo to
 * desDebitore and from CFDebitore to cfDebitore, and back again in the DAC direction. Every batch
 * method delegates element by element to toDTO or toDAC and keeps input order, and the DTO-side
 * batches first call cdtMapper.loadUserLogCache on the whole batch. copyFieldsFromDtoToDac updates
 * an existing DAC instead of allocating one.
 */
package it.normenix.suite.pagamenti.pri.mapper.importazioneVersamenti;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTOElencoPagamentiNonCollegati;
import it.saga.pubblici.pagamenti.PagDACImportPagamenti;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between PagDACImportPagamenti and PagDTOElencoPagamentiNonCollegati in both directions, property by property where both sides
 * hold it. Every method returns null for null input; the array and list variants keep input order.
 */
public class PagElencoPagamentiNonCollegatiMapperImpl extends PagElencoPagamentiNonCollegatiMapper {

	/**
	 * Shared by all methods for proxy handling, user-id conversion and the per-batch cache call;
	 * created once for each mapper instance.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Used only for the messages property, through toMsgDTOContainer in one direction and
	 * toMsgDacContainer in the other.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public PagDTOElencoPagamentiNonCollegati toDTO(PagDACImportPagamenti dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		PagDTOElencoPagamentiNonCollegati target = new PagDTOElencoPagamentiNonCollegati();
		// A non-null result from resolveProxy ends the conversion here, returning an empty DTO
		// with none of the properties below set.
		if ( cdtMapper.resolveProxy(target, dac) != null ) { return target; }
		target.setDataPagamento( dac.getDataPagamento() );
		target.setImporto( dac.getImporto() );
		// The DTO's desDebitore is filled from nominativo, and its cfDebitore from the upper-case
		// CFDebitore getter.
		target.setDesDebitore( dac.getNominativo() );
		target.setCfDebitore( dac.getCFDebitore() );
		target.setRifDebito( dac.getRifDebito() );
		target.setDataIns( dac.getDataIns() );
		// The user ids held by the DAC become the objects built by toCdtDTOUserLog; toDAC maps
		// them back to Long through resolve.
		target.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		target.setDataUpd( dac.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		target.setCountUpd( dac.getCountUpd() );
		target.setPkid( dac.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		target.setCRUD( dac.getCRUD() );
		// Placed after all setters, so it works on the completed DTO and its source.
		CdtMapper.resolveToString( target, dac );

		return target;
	}

	@Override
	public PagDTOElencoPagamentiNonCollegati[] toDTO(PagDACImportPagamenti[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		PagDTOElencoPagamentiNonCollegati[] tmp = new PagDTOElencoPagamentiNonCollegati[ dacs.length ];
		// Invoked once per batch with the empty result array and every source, before the loop
		// converts any element.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// i advances in step with the loop, so each result lands at its source's index; a null
		// source leaves a null at that index.
		for ( PagDACImportPagamenti item : dacs ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDTOElencoPagamentiNonCollegati> toDTO(List<PagDACImportPagamenti> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		// Presized to the source size; each toDTO result is appended in iteration order, so list
		// positions match dacList positions.
		List<PagDTOElencoPagamentiNonCollegati> list = new ArrayList<PagDTOElencoPagamentiNonCollegati>( dacList.size() );
		cdtMapper.loadUserLogCache(list, dacList);
		for ( PagDACImportPagamenti item : dacList ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public List<PagDTOElencoPagamentiNonCollegati> toDTOList(PagDACImportPagamenti[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<PagDTOElencoPagamentiNonCollegati> list = new ArrayList<PagDTOElencoPagamentiNonCollegati>( dacs.length );
		cdtMapper.loadUserLogCache(list, dacs);
		for ( PagDACImportPagamenti item : dacs ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public PagDTOElencoPagamentiNonCollegati[] toDTOArray(List<PagDACImportPagamenti> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		PagDTOElencoPagamentiNonCollegati[] tmp = new PagDTOElencoPagamentiNonCollegati[ dacList.size() ];
		cdtMapper.loadUserLogCache(tmp, dacList);
		int i = 0;
		for ( PagDACImportPagamenti item : dacList ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public PagDACImportPagamenti toDAC(PagDTOElencoPagamentiNonCollegati dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		// The DAC's other properties, such as stato and importazione, which another mapper sets on
		// this same class, stay as the constructor leaves them, because the DTO does not carry
		// them.
		PagDACImportPagamenti target = new PagDACImportPagamenti();
		target.setDataPagamento( dto.getDataPagamento() );
		target.setImporto( dto.getImporto() );
		// The renaming is reversed: desDebitore goes to nominativo and cfDebitore to CFDebitore.
		target.setNominativo( dto.getDesDebitore() );
		target.setCFDebitore( dto.getCfDebitore() );
		target.setRifDebito( dto.getRifDebito() );
		target.setDataIns( dto.getDataIns() );
		target.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		target.setDataUpd( dto.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		target.setCountUpd( dto.getCountUpd() );
		target.setPkid( dto.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		target.setCRUD( dto.getCRUD() );
		// Runs after the DAC is complete; there is no proxy shortcut in this direction.
		cdtMapper.resolveFakeProxy( dto, target );

		return target;
	}

	@Override
	public PagDACImportPagamenti[] toDAC(PagDTOElencoPagamentiNonCollegati[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// Unlike the DTO-side batches, no loadUserLogCache call is made before converting with
		// toDAC.
		PagDACImportPagamenti[] tmp = new PagDACImportPagamenti[ dtos.length ];
		int i = 0;
		for ( PagDTOElencoPagamentiNonCollegati item : dtos ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDACImportPagamenti> toDAC(List<PagDTOElencoPagamentiNonCollegati> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		List<PagDACImportPagamenti> list = new ArrayList<PagDACImportPagamenti>( dtoList.size() );
		for ( PagDTOElencoPagamentiNonCollegati item : dtoList ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public List<PagDACImportPagamenti> toDACList(PagDTOElencoPagamentiNonCollegati[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<PagDACImportPagamenti> list = new ArrayList<PagDACImportPagamenti>( dtos.length );
		for ( PagDTOElencoPagamentiNonCollegati item : dtos ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public PagDACImportPagamenti[] toDACArray(List<PagDTOElencoPagamentiNonCollegati> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		PagDACImportPagamenti[] tmp = new PagDACImportPagamenti[ dtoList.size() ];
		int i = 0;
		for ( PagDTOElencoPagamentiNonCollegati item : dtoList ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public PagDACImportPagamenti copyFieldsFromDtoToDac(PagDTOElencoPagamentiNonCollegati dto, PagDACImportPagamenti dac) throws WebException {
		// A null dto makes this return null and leaves dac unchanged.
		if ( dto == null ) {
			return null;
		}

		// dac must be non-null whenever dto is not; properties this mapper does not write, such as
		// stato, keep whatever dac already held.
		dac.setDataPagamento( dto.getDataPagamento() );
		dac.setImporto( dto.getImporto() );
		dac.setNominativo( dto.getDesDebitore() );
		dac.setCFDebitore( dto.getCfDebitore() );
		dac.setRifDebito( dto.getRifDebito() );
		dac.setDataIns( dto.getDataIns() );
		dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		dac.setCountUpd( dto.getCountUpd() );
		dac.setPkid( dto.getPkid() );
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setCRUD( dto.getCRUD() );

		// The same dac object comes back, and no resolveFakeProxy call is made here, unlike in
		// toDAC.
		return dac;
	}
}
