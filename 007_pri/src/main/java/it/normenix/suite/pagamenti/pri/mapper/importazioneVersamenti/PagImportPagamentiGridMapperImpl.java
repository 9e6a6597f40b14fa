/*
 * Converts between the PagDACImportPagamenti class and the PagDTOImportPagamentiGrid class in both
 * directions. Scalar payment data is copied unchanged, while the two references importazione and
 * pagamento are carried as toCdtDTOPkLite objects on the DTO side and resolved back to
 * PagDACImport and PagDACPagamenti on the DAC side. All batch methods loop over the single-object
 * conversions and keep input order. Only the DTO-side batches call cdtMapper.loadUserLogCache
 * first, and only toDTO can stop early through resolveProxy.
 */
package it.normenix.suite.pagamenti.pri.mapper.importazioneVersamenti;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTOImportPagamentiGrid;
import it.saga.pubblici.pagamenti.PagDACImport;
import it.saga.pubblici.pagamenti.PagDACImportPagamenti;
import it.saga.pubblici.pagamenti.PagDACPagamenti;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between PagDACImportPagamenti and PagDTOImportPagamentiGrid in both directions, property by property where both sides
 * hold it. Every method returns null for null input; the array and list variants keep input order.
 */
public class PagImportPagamentiGridMapperImpl extends PagImportPagamentiGridMapper {

	/**
	 * Shared by every method; supplies proxy handling, reference and user-id conversion, and the
	 * batch cache call.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Used solely for the messages property, converting it in each direction.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public PagDTOImportPagamentiGrid toDTO(PagDACImportPagamenti dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		PagDTOImportPagamentiGrid target = new PagDTOImportPagamentiGrid();
		// A non-null answer from resolveProxy returns the DTO with no properties filled and skips
		// resolveToString.
		if ( cdtMapper.resolveProxy(target, dac) != null ) { return target; }
		target.setStato( dac.getStato() );
		// The owning PagDACImport is reduced to a lightweight reference here rather than converted
		// in full by the mapper for that class.
		target.setImportazione( cdtMapper.toCdtDTOPkLite( dac.getImportazione() ) );
		target.setCodicePagamento( dac.getCodicePagamento() );
		target.setProgressivo( dac.getProgressivo() );
		target.setTipoRecord( dac.getTipoRecord() );
		target.setDataPagamento( dac.getDataPagamento() );
		target.setDataAccredito( dac.getDataAccredito() );
		target.setImporto( dac.getImporto() );
		target.setCodiceOcr( dac.getCodiceOcr() );
		target.setCin( dac.getCin() );
		target.setCodiceSportello( dac.getCodiceSportello() );
		target.setNumCcBeneficiario( dac.getNumCcBeneficiario() );
		// The linked payment is likewise carried as a toCdtDTOPkLite object; toDAC resolves it
		// back to PagDACPagamenti.
		target.setPagamento( cdtMapper.toCdtDTOPkLite( dac.getPagamento() ) );
		target.setDataIns( dac.getDataIns() );
		// Stored user ids become DTO user objects; the DAC direction resolves them back to Long.
		target.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		target.setDataUpd( dac.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		target.setCountUpd( dac.getCountUpd() );
		target.setPkid( dac.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		target.setCRUD( dac.getCRUD() );
		// Executed last, after the DTO is fully populated.
		CdtMapper.resolveToString( target, dac );

		return target;
	}

	@Override
	public PagDTOImportPagamentiGrid[] toDTO(PagDACImportPagamenti[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		PagDTOImportPagamentiGrid[] tmp = new PagDTOImportPagamentiGrid[ dacs.length ];
		// One call covers the whole batch, made on the empty result before any element is
		// converted.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// i mirrors the loop position, so tmp[k] always comes from dacs[k]; a null dacs[k] gives a
		// null tmp[k].
		for ( PagDACImportPagamenti item : dacs ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDTOImportPagamentiGrid> toDTO(List<PagDACImportPagamenti> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		List<PagDTOImportPagamentiGrid> list = new ArrayList<PagDTOImportPagamentiGrid>( dacList.size() );
		// The list is presized to dacList.size() and receives results in iteration order.
		cdtMapper.loadUserLogCache(list, dacList);
		for ( PagDACImportPagamenti item : dacList ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public List<PagDTOImportPagamentiGrid> toDTOList(PagDACImportPagamenti[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<PagDTOImportPagamentiGrid> list = new ArrayList<PagDTOImportPagamentiGrid>( dacs.length );
		cdtMapper.loadUserLogCache(list, dacs);
		for ( PagDACImportPagamenti item : dacs ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public PagDTOImportPagamentiGrid[] toDTOArray(List<PagDACImportPagamenti> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		PagDTOImportPagamentiGrid[] tmp = new PagDTOImportPagamentiGrid[ dacList.size() ];
		cdtMapper.loadUserLogCache(tmp, dacList);
		int i = 0;
		for ( PagDACImportPagamenti item : dacList ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public PagDACImportPagamenti toDAC(PagDTOImportPagamentiGrid dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		PagDACImportPagamenti target = new PagDACImportPagamenti();
		target.setStato( dto.getStato() );
		// resolve receives the class it must return, PagDACImport here and PagDACPagamenti for
		// pagamento below.
		target.setImportazione( cdtMapper.resolve( dto.getImportazione(), PagDACImport.class ) );
		target.setCodicePagamento( dto.getCodicePagamento() );
		target.setProgressivo( dto.getProgressivo() );
		target.setTipoRecord( dto.getTipoRecord() );
		target.setDataPagamento( dto.getDataPagamento() );
		target.setDataAccredito( dto.getDataAccredito() );
		target.setImporto( dto.getImporto() );
		target.setCodiceOcr( dto.getCodiceOcr() );
		target.setCin( dto.getCin() );
		target.setCodiceSportello( dto.getCodiceSportello() );
		target.setNumCcBeneficiario( dto.getNumCcBeneficiario() );
		target.setPagamento( cdtMapper.resolve( dto.getPagamento(), PagDACPagamenti.class ) );
		target.setDataIns( dto.getDataIns() );
		target.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		target.setDataUpd( dto.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		target.setCountUpd( dto.getCountUpd() );
		target.setPkid( dto.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		target.setCRUD( dto.getCRUD() );
		// Follows all setters and has no counterpart in copyFieldsFromDtoToDac.
		cdtMapper.resolveFakeProxy( dto, target );

		return target;
	}

	@Override
	public PagDACImportPagamenti[] toDAC(PagDTOImportPagamentiGrid[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// No cache call in this direction; each element goes straight through toDAC, with null
		// staying null.
		PagDACImportPagamenti[] tmp = new PagDACImportPagamenti[ dtos.length ];
		int i = 0;
		for ( PagDTOImportPagamentiGrid item : dtos ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDACImportPagamenti> toDAC(List<PagDTOImportPagamentiGrid> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		List<PagDACImportPagamenti> list = new ArrayList<PagDACImportPagamenti>( dtoList.size() );
		for ( PagDTOImportPagamentiGrid item : dtoList ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public List<PagDACImportPagamenti> toDACList(PagDTOImportPagamentiGrid[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// Presized to dtos.length and filled by appending toDAC results in array order.
		List<PagDACImportPagamenti> list = new ArrayList<PagDACImportPagamenti>( dtos.length );
		for ( PagDTOImportPagamentiGrid item : dtos ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public PagDACImportPagamenti[] toDACArray(List<PagDTOImportPagamentiGrid> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		PagDACImportPagamenti[] tmp = new PagDACImportPagamenti[ dtoList.size() ];
		int i = 0;
		for ( PagDTOImportPagamentiGrid item : dtoList ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public PagDACImportPagamenti copyFieldsFromDtoToDac(PagDTOImportPagamentiGrid dto, PagDACImportPagamenti dac) throws WebException {
		// When dto is null, null is returned and dac is not modified.
		if ( dto == null ) {
			return null;
		}

		// dac must be non-null here; every property written is taken from dto, so a null reference
		// in dto also clears that property in dac.
		dac.setStato( dto.getStato() );
		dac.setImportazione( cdtMapper.resolve( dto.getImportazione(), PagDACImport.class ) );
		dac.setCodicePagamento( dto.getCodicePagamento() );
		dac.setProgressivo( dto.getProgressivo() );
		dac.setTipoRecord( dto.getTipoRecord() );
		dac.setDataPagamento( dto.getDataPagamento() );
		dac.setDataAccredito( dto.getDataAccredito() );
		dac.setImporto( dto.getImporto() );
		dac.setCodiceOcr( dto.getCodiceOcr() );
		dac.setCin( dto.getCin() );
		dac.setCodiceSportello( dto.getCodiceSportello() );
		dac.setNumCcBeneficiario( dto.getNumCcBeneficiario() );
		dac.setPagamento( cdtMapper.resolve( dto.getPagamento(), PagDACPagamenti.class ) );
		dac.setDataIns( dto.getDataIns() );
		dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		dac.setCountUpd( dto.getCountUpd() );
		dac.setPkid( dto.getPkid() );
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setCRUD( dto.getCRUD() );

		// Gives back the caller's own dac instance rather than a new object.
		return dac;
	}
}
