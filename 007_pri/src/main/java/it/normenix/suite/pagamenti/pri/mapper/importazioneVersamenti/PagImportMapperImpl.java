/*
 * Converts between the PagDACImport class and the PagDTOImport class in both directions. Plain
 * values such as counts, totals, names and flags are copied unchanged, and the three references
 * tipoFonteDati, tipoPag and bancaBeneficiario travel as toCdtDTOPkLite objects on the DTO side
 * and are resolved back to PagDACTipoFonteDati, PagDACTipiPag and PagDACBancheFiliali on the DAC
 * side. Each array and list method is a loop over the single-object toDTO or toDAC that keeps
 * input order. The DTO-side batches call cdtMapper.loadUserLogCache first, and single DTO
 * conversions may stop early through resolveProxy.
 */
package it.normenix.suite.pagamenti.pri.mapper.importazioneVersamenti;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTOImport;
import it.saga.pubblici.pagamenti.PagDACBancheFiliali;
import it.saga.pubblici.pagamenti.PagDACImport;
import it.saga.pubblici.pagamenti.PagDACTipiPag;
import it.saga.pubblici.pagamenti.PagDACTipoFonteDati;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between PagDACImport and PagDTOImport in both directions, property by property where both sides
 * hold it. Every method returns null for null input; the array and list variants keep input order.
 */
public class PagImportMapperImpl extends PagImportMapper {

	/**
	 * Single helper instance used by all methods for proxies, references, user ids and the batch
	 * cache call.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts only the messages container, in both directions.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public PagDTOImport toDTO(PagDACImport dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		PagDTOImport target = new PagDTOImport();
		// If resolveProxy yields a non-null value, the new DTO is returned with every property
		// unset and resolveToString is skipped.
		if ( cdtMapper.resolveProxy(target, dac) != null ) { return target; }
		target.setTipo( dac.getTipo() );
		target.setNomeFile( dac.getNomeFile() );
		target.setNote( dac.getNote() );
		// References become lightweight DTOs through toCdtDTOPkLite rather than being converted
		// with their own mappers.
		target.setTipoFonteDati( cdtMapper.toCdtDTOPkLite( dac.getTipoFonteDati() ) );
		target.setTipoPag( cdtMapper.toCdtDTOPkLite( dac.getTipoPag() ) );
		target.setBancaBeneficiario( cdtMapper.toCdtDTOPkLite( dac.getBancaBeneficiario() ) );
		// The record counts and the totals below are copied as given; nothing here computes them
		// or relates them to each other.
		target.setNumRecord( dac.getNumRecord() );
		target.setNumRecordImportati( dac.getNumRecordImportati() );
		target.setNumRecordAnomali( dac.getNumRecordAnomali() );
		target.setNumRecordScartati( dac.getNumRecordScartati() );
		target.setTotaleImportato( dac.getTotaleImportato() );
		target.setTotaleAnomalie( dac.getTotaleAnomalie() );
		target.setDes( dac.getDes() );
		target.setPathImmagini( dac.getPathImmagini() );
		target.setFlgImportazioneDifferita( dac.getFlgImportazioneDifferita() );
		target.setNumRecordScartatiOcr( dac.getNumRecordScartatiOcr() );
		target.setCod( dac.getCod() );
		target.setDataIns( dac.getDataIns() );
		// Inserting and updating user ids are turned into DTO user objects; the reverse direction
		// resolves them to Long.
		target.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		target.setDataUpd( dac.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		target.setCountUpd( dac.getCountUpd() );
		target.setPkid( dac.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		target.setCRUD( dac.getCRUD() );
		// Comes after all setters, so it sees the finished DTO next to its source.
		CdtMapper.resolveToString( target, dac );

		return target;
	}

	@Override
	public PagDTOImport[] toDTO(PagDACImport[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		PagDTOImport[] tmp = new PagDTOImport[ dacs.length ];
		// Runs once for the whole batch, with the empty array, before the per-element toDTO calls.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// Null elements produce null entries, since toDTO returns null for them; i keeps each
		// result at its source's index.
		for ( PagDACImport item : dacs ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDTOImport> toDTO(List<PagDACImport> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		// Capacity is set to the source size, and elements are appended in iteration order.
		List<PagDTOImport> list = new ArrayList<PagDTOImport>( dacList.size() );
		cdtMapper.loadUserLogCache(list, dacList);
		for ( PagDACImport item : dacList ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public List<PagDTOImport> toDTOList(PagDACImport[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<PagDTOImport> list = new ArrayList<PagDTOImport>( dacs.length );
		cdtMapper.loadUserLogCache(list, dacs);
		for ( PagDACImport item : dacs ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public PagDTOImport[] toDTOArray(List<PagDACImport> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		PagDTOImport[] tmp = new PagDTOImport[ dacList.size() ];
		cdtMapper.loadUserLogCache(tmp, dacList);
		int i = 0;
		for ( PagDACImport item : dacList ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public PagDACImport toDAC(PagDTOImport dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		PagDACImport target = new PagDACImport();
		target.setTipo( dto.getTipo() );
		target.setNomeFile( dto.getNomeFile() );
		target.setNote( dto.getNote() );
		// Each lightweight reference is resolved to the concrete DAC class its setter takes; the
		// class argument selects that type, as with PagDACTipoFonteDati here.
		target.setTipoFonteDati( cdtMapper.resolve( dto.getTipoFonteDati(), PagDACTipoFonteDati.class ) );
		target.setTipoPag( cdtMapper.resolve( dto.getTipoPag(), PagDACTipiPag.class ) );
		target.setBancaBeneficiario( cdtMapper.resolve( dto.getBancaBeneficiario(), PagDACBancheFiliali.class ) );
		target.setNumRecord( dto.getNumRecord() );
		target.setNumRecordImportati( dto.getNumRecordImportati() );
		target.setNumRecordAnomali( dto.getNumRecordAnomali() );
		target.setNumRecordScartati( dto.getNumRecordScartati() );
		target.setTotaleImportato( dto.getTotaleImportato() );
		target.setTotaleAnomalie( dto.getTotaleAnomalie() );
		target.setDes( dto.getDes() );
		target.setPathImmagini( dto.getPathImmagini() );
		target.setFlgImportazioneDifferita( dto.getFlgImportazioneDifferita() );
		target.setNumRecordScartatiOcr( dto.getNumRecordScartatiOcr() );
		target.setCod( dto.getCod() );
		target.setDataIns( dto.getDataIns() );
		target.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		target.setDataUpd( dto.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		target.setCountUpd( dto.getCountUpd() );
		target.setPkid( dto.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		target.setCRUD( dto.getCRUD() );
		// Called after every property is set; this direction has no proxy shortcut, so the DAC is
		// always fully built.
		cdtMapper.resolveFakeProxy( dto, target );

		return target;
	}

	@Override
	public PagDACImport[] toDAC(PagDTOImport[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// DAC-side batches make no loadUserLogCache call and convert each element with toDAC, null
		// elements included.
		PagDACImport[] tmp = new PagDACImport[ dtos.length ];
		int i = 0;
		for ( PagDTOImport item : dtos ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDACImport> toDAC(List<PagDTOImport> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		List<PagDACImport> list = new ArrayList<PagDACImport>( dtoList.size() );
		for ( PagDTOImport item : dtoList ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public List<PagDACImport> toDACList(PagDTOImport[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// Presized to dtos.length, then filled by appending toDAC results in array order.
		List<PagDACImport> list = new ArrayList<PagDACImport>( dtos.length );
		for ( PagDTOImport item : dtos ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public PagDACImport[] toDACArray(List<PagDTOImport> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		PagDACImport[] tmp = new PagDACImport[ dtoList.size() ];
		int i = 0;
		for ( PagDTOImport item : dtoList ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public PagDACImport copyFieldsFromDtoToDac(PagDTOImport dto, PagDACImport dac) throws WebException {
		// A null dto returns null, not dac, and leaves dac untouched.
		if ( dto == null ) {
			return null;
		}

		// From here a non-null dac is required, or this first setter throws NullPointerException.
		dac.setTipo( dto.getTipo() );
		dac.setNomeFile( dto.getNomeFile() );
		dac.setNote( dto.getNote() );
		// References are resolved with the same classes that toDAC uses, so both paths write equal
		// values into the DAC.
		dac.setTipoFonteDati( cdtMapper.resolve( dto.getTipoFonteDati(), PagDACTipoFonteDati.class ) );
		dac.setTipoPag( cdtMapper.resolve( dto.getTipoPag(), PagDACTipiPag.class ) );
		dac.setBancaBeneficiario( cdtMapper.resolve( dto.getBancaBeneficiario(), PagDACBancheFiliali.class ) );
		dac.setNumRecord( dto.getNumRecord() );
		dac.setNumRecordImportati( dto.getNumRecordImportati() );
		dac.setNumRecordAnomali( dto.getNumRecordAnomali() );
		dac.setNumRecordScartati( dto.getNumRecordScartati() );
		dac.setTotaleImportato( dto.getTotaleImportato() );
		dac.setTotaleAnomalie( dto.getTotaleAnomalie() );
		dac.setDes( dto.getDes() );
		dac.setPathImmagini( dto.getPathImmagini() );
		dac.setFlgImportazioneDifferita( dto.getFlgImportazioneDifferita() );
		dac.setNumRecordScartatiOcr( dto.getNumRecordScartatiOcr() );
		dac.setCod( dto.getCod() );
		dac.setDataIns( dto.getDataIns() );
		dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		dac.setCountUpd( dto.getCountUpd() );
		dac.setPkid( dto.getPkid() );
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setCRUD( dto.getCRUD() );

		// Returns the instance that was passed in; no resolveFakeProxy call follows, unlike in
		// toDAC.
		return dac;
	}
}
